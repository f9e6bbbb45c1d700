package app.liveline;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

/**
 * Only a pull from the top refreshes; a pull from the bottom is ignored.
 */
public final class MatchResultRefreshListener implements SwipyRefreshLayout.OnRefreshListener {
    public final MatchResultFragment owner;

    @Override
    public final void onRefresh(SwipyRefreshLayoutDirection swipyRefreshLayoutDirection) {
        if (swipyRefreshLayoutDirection == SwipyRefreshLayoutDirection.TOP) {
            MatchResultFragment restFragment = this.owner;
            // The list is cleared and the adapter notified before reloading, so stale rows
            // disappear at once.
            restFragment.matches.clear();
            restFragment.adapter.notifyDataSetChanged();
            // Always restarts from the first page with the current page size.
            restFragment.loadMatches(1, restFragment.pageSize);
            return;
        }
    }

    public MatchResultRefreshListener(MatchResultFragment restFragment) {
        this.owner = restFragment;
    }
}
