/*
 * Hides the home screen's shared static footer image, using GONE so it takes no layout space.
 */
package listeners;

import android.view.View;

import com.belnebex.baazigarCGL.activities.MultiHomeActivity;

public final class MultiHomeHideAdRunnable implements Runnable {
    @Override
    public final void run() {
        MultiHomeActivity.footerImage.setVisibility(View.GONE);
    }
}
