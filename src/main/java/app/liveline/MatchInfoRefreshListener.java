/*
 * Forwards a swipe-to-refresh gesture to its MatchInfoFragment, which reloads match details and
 * then the match summary.
 */
package app.liveline;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class MatchInfoRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final MatchInfoFragment owner;

    @Override
    public final void onRefresh() {
        owner.loadMatchDetails();
        owner.loadMatchSummary();
    }

    public MatchInfoRefreshListener(MatchInfoFragment info) {
        this.owner = info;
    }
}
