/*
 * Fills UpcomingFragment's item list and adapter from the series-match response, or switches to
 * the no-data view when it is null or empty. Every outcome, including failures and exceptions,
 * stops the refresh spinner.
 */
package app.liveline;

import android.view.View;

import com.belnebex.baazigarCGL.R;
import com.belnebex.baazigarCGL.model.SeriesMatch;

import java.util.ArrayList;

import app.adapter.MatchesAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class UpcomingMatchesCallback implements Callback<ArrayList<SeriesMatch>> {

    /**
     * Fragment whose items, adapter and views are updated directly, so its views must be bound
     * before the response arrives.
     */
    public final UpcomingFragment upcomingFragment;

    @Override
    public void onResponse(Call<ArrayList<SeriesMatch>> call,
                  Response<ArrayList<SeriesMatch>> response) {
        try {
            // A null body, like an empty one, shows the no data view.
            if (response.body() != null && response.body().size() > 0) {
                // Clearing keeps the same final list instance, which the new adapter then
                // receives.
                upcomingFragment.items.clear();
                upcomingFragment.items.addAll(response.body());
                if (upcomingFragment.items.size() > 0) {
                    // A new adapter is created for each response instead of updating the old one.
                    upcomingFragment.matchAdapter = new MatchesAdapter(upcomingFragment.getActivity(),
                            upcomingFragment.items, upcomingFragment.getString(R.string.teamURL));
                    upcomingFragment.
                            matchRecycler.setAdapter(upcomingFragment.matchAdapter);
                    upcomingFragment.matchAdapter.notifyDataSetChanged();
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
            // The exception is not logged; only the spinner is stopped.
            upcomingFragment.stopRefreshing(upcomingFragment.swipeRefresh);
        }
    }

    @Override
    public void onFailure(Call<ArrayList<SeriesMatch>> call, Throwable throwable) {
        // A failed request leaves the earlier items and view visibility as they were.
        upcomingFragment.stopRefreshing(upcomingFragment.swipeRefresh);
    }

    public UpcomingMatchesCallback(UpcomingFragment upcomingFragment) {
        this.upcomingFragment = upcomingFragment;
    }
}
