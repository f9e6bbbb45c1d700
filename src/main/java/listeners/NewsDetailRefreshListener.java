/*
 * Reloads the news detail screen on click, running the activity's refresh on the UI thread through
 * runOnUiThread.
 */
package listeners;

import android.view.View;

import com.belnebex.baazigarCGL.activities.NewsDetailView;

public final class NewsDetailRefreshListener implements View.OnClickListener {
    public final NewsDetailView activity;

    public NewsDetailRefreshListener(NewsDetailView activity) {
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
