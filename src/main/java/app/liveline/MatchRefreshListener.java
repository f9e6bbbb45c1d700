package app.liveline;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh on the scorecard reloads only the player scores.
 */
public final class MatchRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final ScoreCardFragment owner;

    @Override
    public final void onRefresh() {
        ScoreCardFragment info = this.owner;
        info.loadPlayerScores();
    }

    public MatchRefreshListener(ScoreCardFragment info) {
        this.owner = info;
    }
}
