package app.liveline;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Swipe-to-refresh on the upcoming list reloads matches from the server.
 */
public final class UpcomingRefreshListener implements SwipeRefreshLayout.f_2 {
    public final UpcomingMatchesFragment owner;

    @Override
    public final void a() {
        owner.loadMatches();
    }

    public UpcomingRefreshListener(UpcomingMatchesFragment fragment) {
        this.owner = fragment;
    }

}
