package app.liveline;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh on the Test scorecard reloads the whole scorecard chain.
 */
public final class ScorecardRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final TestScorecardFragment owner;

    @Override
    public final void onRefresh() {
        TestScorecardFragment info = this.owner;
        info.loadScorecard();
    }

    public ScorecardRefreshListener(TestScorecardFragment info) {
        this.owner = info;
    }
}
