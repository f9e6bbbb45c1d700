/*
 * Pull-to-refresh listener for a LiveLineFragment that only turns the spinner straight off, so a
 * pull starts no reload.
 */
package app.liveline;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class StopRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final LiveLineFragment fragment;

    @Override
    public final void onRefresh() {
        fragment.swipeRefreshLayout.setRefreshing(false);
    }

    public StopRefreshListener(LiveLineFragment fragment) {
        this.fragment = fragment;
    }
}
