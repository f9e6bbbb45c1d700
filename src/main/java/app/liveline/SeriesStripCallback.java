/*
 * Handles the series-list response for SeriesHomeFragment by filling its series list, header
 * texts, points-table click target and strip adapter from the first entry. An empty body, an
 * exception or a network failure hides the content and shows the no-data view.
 */
package app.liveline;

import android.view.View;

import com.belnebex.baazigarCGL.model.SeriesInfo;
import com.belnebex.baazigarCGL.utility.ErrorLog;

import java.util.ArrayList;

import app.adapter.SeriesAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads the series strip and selects the first series, whose matches are fetched at once.
 */
public final class SeriesStripCallback implements Callback<ArrayList<SeriesInfo>> {

    /**
     * Owner whose fields and views are written directly, so they must already be bound when the
     * response arrives.
     */
    public final SeriesHomeFragment detailFragment;

    public SeriesStripCallback(SeriesHomeFragment detailFragment) {
        this.detailFragment = detailFragment;
    }

    @Override
    public void onResponse(Call<ArrayList<SeriesInfo>> call,
                  Response<ArrayList<SeriesInfo>> response) {
        try {
            if (response.body() != null && response.body().size() > 0) {
                // A copy of the body is kept, so the strip and later tab clicks index the same
                // list.
                detailFragment.seriesList = new ArrayList<>(response.body());
                // Prefixing "" turns a null name or time into the text "null" instead of throwing.
                String leagueName = "" + detailFragment.seriesList.get(0).getSeriesName();
                String seriesTime = "" + detailFragment.seriesList.get(0).getSeriesTime();
                detailFragment.seriesName.setText(leagueName);
                detailFragment.seriesTime.setText(seriesTime);
                SeriesHomeFragment.fetchSeriesMatches(detailFragment, "" + detailFragment.seriesList.get(0).getSeriesId());
                // Index 0 ties the points-table click to the first series until a tab click
                // replaces the listener.
                detailFragment.pointsTableLayout.setOnClickListener(new SeriesClickListener(detailFragment, 0));
                detailFragment.seriesAdapter = new SeriesAdapter(detailFragment.getActivity(),
                        detailFragment.seriesList);
                detailFragment.seriesTabs.setAdapter(detailFragment.seriesAdapter);
                detailFragment.seriesTabs.scrollToPosition(0);
                detailFragment.seriesAdapter.notifyDataSetChanged();
                detailFragment.swipeRefresh.setVisibility(View.VISIBLE);
                detailFragment.noDataLayout.setVisibility(View.GONE);

            } else {
                detailFragment.swipeRefresh.setVisibility(View.GONE);
                detailFragment.noDataLayout.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            // The error path also stops the refresh spinner before switching to the no-data view.
            ErrorLog.log(e, new StringBuilder(""), " Exception ");
            detailFragment.stopRefreshing(detailFragment.swipeRefresh);
            detailFragment.swipeRefresh.setVisibility(View.GONE);
            detailFragment.noDataLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onFailure(Call<ArrayList<SeriesInfo>> call, Throwable throwable) {
        detailFragment.stopRefreshing(detailFragment.swipeRefresh);
        detailFragment.swipeRefresh.setVisibility(View.GONE);
        detailFragment.noDataLayout.setVisibility(View.VISIBLE);
    }
}
