package app.liveline;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Refreshes through RefreshFragment, not NewsFragment.
 */
public final class NewsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final RefreshFragment fragment;

    public NewsRefreshListener(RefreshFragment refreshFragment) {
        this.fragment = refreshFragment;
    }

    @Override
    public final void onRefresh() {
        // Read but unused. The refresh only calls loadNews.
        int initial = RefreshFragment.INITIAL;
        this.fragment.loadNews();
    }
}
