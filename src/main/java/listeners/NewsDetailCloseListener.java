/*
 * Closes the news detail screen when the attached view is clicked, by finishing its activity.
 */
package listeners;

import android.view.View;

import com.belnebex.baazigarCGL.activities.NewsDetailView;

public final class NewsDetailCloseListener implements View.OnClickListener {
    public final NewsDetailView activity;

    public NewsDetailCloseListener(NewsDetailView activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
