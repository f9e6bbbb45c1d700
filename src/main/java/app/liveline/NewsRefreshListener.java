/*
 * Holds the fragment given at construction and forwards every swipe gesture to it; it keeps no
 * state of its own.
 */
package app.liveline;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh of the news list: reloads it through NewsFragment.loadNews().
 */
public final class NewsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final NewsFragment fragment;

    public NewsRefreshListener(NewsFragment newsFragment) {
        this.fragment = newsFragment;
    }

    @Override
    public final void onRefresh() {
        int initial = NewsFragment.INITIAL_VALUE;
        this.fragment.loadNews();
    }
}
