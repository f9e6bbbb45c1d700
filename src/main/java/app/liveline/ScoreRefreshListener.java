package app.liveline;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Refresh reloads both match details and summary; they run independently.
 */
public final class ScoreRefreshListener implements SwipeRefreshLayout.f_2 {
    public final MatchInfoFragment owner;

    @Override
    public final void a() {
        MatchInfoFragment info = this.owner;
        info.loadMatchDetails();
        info.loadMatchSummary();
    }

    public ScoreRefreshListener(MatchInfoFragment info) {
        this.owner = info;
    }
}
