/*
 * Forwards each swipe-to-refresh gesture to its ScoreCardFragment, which reloads the player
 * scores.
 */
package app.liveline;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class ScoreCardRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final ScoreCardFragment owner;

    @Override
    public final void onRefresh() {
        owner.loadPlayerScores();
    }

    public ScoreCardRefreshListener(ScoreCardFragment owner) {
        this.owner = owner;
    }
}
