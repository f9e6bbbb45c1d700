/*
 * A click handler that keeps the home activity it was built with and passes every click to that
 * activity's shareApp, ignoring the clicked view.
 */
package listeners;

import android.view.View;

import com.belnebex.baazigarCGL.activities.TabHomeActivity;

public final class ShareClickListener implements View.OnClickListener {
    public final TabHomeActivity activity;

    public ShareClickListener(TabHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Shares the app's store link.
        activity.shareApp();
    }
}
