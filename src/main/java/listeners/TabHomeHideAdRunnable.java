/*
 * Hides the tab home screen's footer image, using GONE so it also stops taking layout space.
 */
package listeners;

import android.view.View;

import com.belnebex.baazigarCGL.activities.TabHomeActivity;

public final class TabHomeHideAdRunnable implements Runnable {
    public final TabHomeActivity activity;

    public TabHomeHideAdRunnable(TabHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.footerImage.setVisibility(View.GONE);
    }
}
