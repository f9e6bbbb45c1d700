/*
 * Handles pulls on the results list. A pull from the top clears the shown rows and reloads the
 * range 1 to pageSize; pulls from other directions are ignored.
 */
package app.liveline;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

public final class MatchResultRefreshListener implements SwipyRefreshLayout.OnRefreshListener {
    public final MatchResultFragment owner;

    @Override
    public final void onRefresh(SwipyRefreshLayoutDirection direction) {
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            // The list is cleared and the adapter notified first, so the rows vanish while the new
            // request runs.
            owner.matches.clear();
            owner.adapter.notifyDataSetChanged();
            owner.loadMatches(1, owner.pageSize);
            return;
        }
    }

    public MatchResultRefreshListener(MatchResultFragment owner) {
        this.owner = owner;
    }
}
