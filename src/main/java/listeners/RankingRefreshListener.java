/*
 * Reloads the ranking screen on click, running the activity's refresh on the UI thread through
 * runOnUiThread.
 */
package listeners;

import android.view.View;

import com.belnebex.baazigarCGL.activities.RankingActivity;

public final class RankingRefreshListener implements View.OnClickListener {
    public final RankingActivity activity;

    public RankingRefreshListener(RankingActivity activity) {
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
