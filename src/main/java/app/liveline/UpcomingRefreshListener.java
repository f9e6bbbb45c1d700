/*
 * Forwards each swipe-to-refresh gesture to its UpcomingMatchesFragment, whose loadMatches
 * refetches the full upcoming list.
 */
package app.liveline;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class UpcomingRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final UpcomingMatchesFragment owner;

    @Override
    public final void onRefresh() {
        owner.loadMatches();
    }

    public UpcomingRefreshListener(UpcomingMatchesFragment fragment) {
        this.owner = fragment;
    }

}
