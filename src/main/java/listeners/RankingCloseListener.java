/*
 * Closes the ranking screen when the attached view is clicked, by finishing its activity.
 */
package listeners;

import android.view.View;

import com.belnebex.baazigarCGL.activities.RankingActivity;

public final class RankingCloseListener implements View.OnClickListener {
    public final RankingActivity activity;

    public RankingCloseListener(RankingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
