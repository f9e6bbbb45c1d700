package app.liveline;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.belnebex.baazigarCGL.activities.MultiHomeActivity;

/**
 * Loads the stored footer URL into the shared footer image; must run on the UI thread.
 */
public final class FooterAdTask implements Runnable {

    public final HomeFragment home;

    public FooterAdTask(HomeFragment home) {
        this.home = home;
    }

    @Override
    public void run() {
        try {
            MultiHomeActivity.footerAdImage.setVisibility(View.VISIBLE);
            FragmentActivity activity = home.i();
            // The image view is static on the activity, so it must exist before this runs.
            com.bumptech.glide.b_2.c(activity).c(activity)
                    .m(home.prefs.getString("FOOTER_URL", ""))
                    .s().f(x1.l_2.a)
                    .C(MultiHomeActivity.footerAdImage);
        } catch (Exception e) {
            androidx.activity.e_2.f(e, new StringBuilder(""), " Exception Ad load");
        }
    }
}
