package app.liveline;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh on the scorecard reloads only the player scores.
 */
public final class MatchRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final ScoreCardFragment owner;

    @Override
    public final void onRefresh() {
        owner.loadPlayerScores();
    }

    public MatchRefreshListener(ScoreCardFragment owner) {
        this.owner = owner;
    }
}
