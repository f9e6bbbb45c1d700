/*
 * Shows the activity's shared footer image and loads the URL saved under FOOTER_URL into it with
 * Glide, with disk caching and no animation; any exception is logged rather than thrown.
 */
package app.liveline;

import android.view.View;

import com.belnebex.baazigarCGL.activities.MultiHomeActivity;
import com.belnebex.baazigarCGL.utility.ErrorLog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class FooterAdTask implements Runnable {

    public final HomeFragment home;

    public FooterAdTask(HomeFragment home) {
        this.home = home;
    }

    @Override
    public void run() {
        try {
            // Visibility is set before the load starts, so the view is shown even while Glide is
            // still fetching the image.
            MultiHomeActivity.footerAdImage.setVisibility(View.VISIBLE);
            Glide.with(home.getActivity())
                    .load(home.prefs.getString("FOOTER_URL", ""))
                    .dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(MultiHomeActivity.footerAdImage);
        } catch (Exception e) {
            ErrorLog.log(e, new StringBuilder(""), " Exception Ad load");
        }
    }
}
