/*
 * Hides the activity's shared footer image; showFooterAd posts it when no FOOTER_URL is saved.
 */
package app.liveline;

import android.view.View;

import com.belnebex.baazigarCGL.activities.MultiHomeActivity;

public final class HideAdTask implements Runnable {

    public HideAdTask() {
    }

    @Override
    public void run() {
        MultiHomeActivity.footerAdImage.setVisibility(View.GONE);
    }
}
