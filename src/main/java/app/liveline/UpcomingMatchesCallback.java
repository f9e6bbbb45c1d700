package app.liveline;

import android.view.View;

import com.belnebex.baazigarCGL.R;
import com.belnebex.baazigarCGL.model.MatchInfo2;

import java.util.ArrayList;

import app.adapter.MatchesAdapter;

/**
 * Fills the upcoming list; an empty result shows the no data view.
 */
public final class UpcomingMatchesCallback implements l9.d_2<ArrayList<MatchInfo2>> {

    public final UpcomingFragment upcomingFragment;

    @Override
    public void a(l9.b_2<ArrayList<MatchInfo2>> call,
                  l9.a0_2<ArrayList<MatchInfo2>> response) {
        try {
            // A null body throws; the catch stops the spinner but leaves views as they were.
            if (response.b.size() > 0) {
                upcomingFragment.items.clear();
                upcomingFragment.items.addAll(response.b);
                // Always true after copying a non-empty body, so the else below is not reached.
                if (upcomingFragment.items.size() > 0) {
                    upcomingFragment.matchAdapter = new MatchesAdapter(upcomingFragment.i(),
                            upcomingFragment.items, upcomingFragment.t(R.string.teamURL));
                    upcomingFragment.
                            matchRecycler.setAdapter(upcomingFragment.matchAdapter);
                    // A new adapter is built on each response instead of refreshing the existing
                    // one.
                    upcomingFragment.matchAdapter.d();
                    upcomingFragment.noDataLayout.setVisibility(View.GONE);
                    upcomingFragment.swipeRefresh.setVisibility(View.VISIBLE);
                } else {
                    upcomingFragment.noDataLayout.setVisibility(View.VISIBLE);
                    upcomingFragment.swipeRefresh.setVisibility(View.GONE);
                }
            } else {
                upcomingFragment.noDataLayout.setVisibility(View.VISIBLE);
                upcomingFragment.swipeRefresh.setVisibility(View.GONE);
            }
            upcomingFragment.stopRefreshing(upcomingFragment.swipeRefresh);
        } catch (Exception e) {
            upcomingFragment.stopRefreshing(upcomingFragment.swipeRefresh);
        }
    }

    @Override
    public void b(l9.b_2<ArrayList<MatchInfo2>> call, Throwable throwable) {
        upcomingFragment.stopRefreshing(upcomingFragment.swipeRefresh);
    }

    public UpcomingMatchesCallback(UpcomingFragment upcomingFragment) {
        this.upcomingFragment = upcomingFragment;
    }
}
