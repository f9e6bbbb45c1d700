package app.liveline;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh on the odds screen reloads the odds.
 */
public final class RefreshListener2 implements SwipeRefreshLayout.OnRefreshListener {
    public final MatchOddsFragment fragment;

    public RefreshListener2(MatchOddsFragment matchOddsFragment) {
        this.fragment = matchOddsFragment;
    }

    @Override
    public final void onRefresh() {
        this.fragment.loadOdds();
    }
}
