/*
 * Runs MatchOddsFragment.loadOdds on each swipe-to-refresh gesture, which fetches and regroups the
 * odds again.
 */
package app.liveline;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class OddsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final MatchOddsFragment fragment;

    public OddsRefreshListener(MatchOddsFragment matchOddsFragment) {
        this.fragment = matchOddsFragment;
    }

    @Override
    public final void onRefresh() {
        this.fragment.loadOdds();
    }
}
