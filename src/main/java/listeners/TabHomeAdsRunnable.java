/*
 * Shows the footer banner on the tab home screen. It makes the activity's footer image visible and
 * loads the FOOTER_URL preference image into it with Glide, using full disk caching and no
 * animation. It also sets a click handler that opens the FOOTER_RED link when one is stored. The
 * link is read at click time, so a later preference change takes effect. Exceptions go to
 * ErrorLog.
 */
package listeners;

import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.Glide;
import com.belnebex.baazigarCGL.activities.TabHomeActivity;
import com.belnebex.baazigarCGL.utility.ErrorLog;

public final class TabHomeAdsRunnable implements Runnable {
    public final TabHomeActivity activity;

    public TabHomeAdsRunnable(TabHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        try {
            activity.footerImage.setVisibility(View.VISIBLE);
            Glide.with(activity.getApplicationContext()).load(activity.prefs.getString("FOOTER_URL", "")).dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL).into(activity.footerImage);
            activity.footerImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!TextUtils.isEmpty(activity.prefs.getString("FOOTER_RED",""))) {
                        activity.openLink(activity.prefs.getString("FOOTER_RED",""));
                    }
                }
            });
        } catch (Exception ex) {
            ErrorLog.log(ex, new StringBuilder(""), " Exception ");
        }
    }
}
