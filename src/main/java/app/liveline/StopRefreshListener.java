package app.liveline;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Swipe listener that only hides the spinner on the LiveLineFragment; it does not reload anything.
 */
public final class StopRefreshListener implements SwipeRefreshLayout.f_2 {
    public final LiveLineFragment fragment;

    @Override
    public final void a() {
        fragment.swipeRefreshLayout.setRefreshing(false);
    }

    public StopRefreshListener(LiveLineFragment fragment) {
        this.fragment = fragment;
    }
}
