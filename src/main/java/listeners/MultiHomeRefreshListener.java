/*
 * Reloads the home screen when its view is clicked, running refresh through runOnUiThread, which
 * runs it at once when already on that thread.
 */
package listeners;

import android.view.View;

import com.belnebex.baazigarCGL.activities.MultiHomeActivity;

public final class MultiHomeRefreshListener implements View.OnClickListener {
    public final MultiHomeActivity activity;

    public MultiHomeRefreshListener(MultiHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.refresh();
            }
        });
    }
}
