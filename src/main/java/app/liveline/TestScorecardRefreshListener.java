package app.liveline;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh on the Test scorecard reloads the whole scorecard chain.
 */
public final class TestScorecardRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final TestScorecardFragment owner;

    @Override
    public final void onRefresh() {
        // Runs on every pull, and nothing here checks whether an earlier load is still running.
        owner.loadScorecard();
    }

    public TestScorecardRefreshListener(TestScorecardFragment owner) {
        this.owner = owner;
    }
}
