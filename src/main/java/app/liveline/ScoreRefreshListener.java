package app.liveline;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Refresh reloads both match details and summary; they run independently.
 */
public final class ScoreRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final MatchInfoFragment owner;

    @Override
    public final void onRefresh() {
        owner.loadMatchDetails();
        owner.loadMatchSummary();
    }

    public ScoreRefreshListener(MatchInfoFragment info) {
        this.owner = info;
    }
}
