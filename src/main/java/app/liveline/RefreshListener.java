/*
 * Passes a swipe-to-refresh gesture to HomeFragment.loadMatches, which starts the spinner and
 * fetches the match list again.
 */
package app.liveline;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final HomeFragment homeFragment;

    @Override
    public void onRefresh() {
        homeFragment.loadMatches();
    }

    public RefreshListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }
}
