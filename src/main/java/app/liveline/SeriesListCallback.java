package app.liveline;

import com.belnebex.baazigarCGL.utility.ErrorLog;

import java.util.ArrayList;

import app.adapter.SeriesAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fills the series list from the reply, or shows the no-data layout when it is null or empty.
 */
public final class SeriesListCallback implements Callback<ArrayList<com.belnebex.baazigarCGL.model.SeriesInfo>> {

    public final SeriesFragment fragment;

    @Override
    public final void onResponse(Call<ArrayList<com.belnebex.baazigarCGL.model.SeriesInfo>> call, Response<ArrayList<com.belnebex.baazigarCGL.model.SeriesInfo>> response) {
        SeriesFragment seriesFragment = this.fragment;
        try {
            // Returns early, so in this path the refresh spinner is not stopped here.
            if (response.body() == null || response.body().size() <= 0) {
                seriesFragment.swipeRefresh.setVisibility(8);
                seriesFragment.noDataLayout.setVisibility(0);
                return;
            }
            // A new list is made each time, so a click listener still holding the old list reads
            // stale data.
            seriesFragment.seriesList = new ArrayList<>();
            seriesFragment.seriesList.addAll(response.body());
            seriesFragment.seriesAdapter = new SeriesAdapter(seriesFragment.getActivity(), seriesFragment.seriesList);
            seriesFragment.seriesRecycler.setAdapter(seriesFragment.seriesAdapter);
            seriesFragment.seriesAdapter.notifyDataSetChanged();
            seriesFragment.swipeRefresh.setVisibility(0);
            seriesFragment.noDataLayout.setVisibility(8);
            seriesFragment.stopRefreshing(seriesFragment.swipeRefresh);
        } catch (Exception e) {
            // Any error while binding switches the screen to the no-data state instead of leaving
            // it half drawn.
            ErrorLog.log(e, new StringBuilder(""), " Exception ");
            seriesFragment.stopRefreshing(seriesFragment.swipeRefresh);
            seriesFragment.swipeRefresh.setVisibility(8);
            seriesFragment.noDataLayout.setVisibility(0);
        }
    }

    @Override
    public final void onFailure(Call<ArrayList<com.belnebex.baazigarCGL.model.SeriesInfo>> call, Throwable th) {
        SeriesFragment seriesFragment = this.fragment;
        // Failure shows the no-data layout, hiding any list that loaded earlier.
        seriesFragment.stopRefreshing(seriesFragment.swipeRefresh);
        seriesFragment.swipeRefresh.setVisibility(8);
        seriesFragment.noDataLayout.setVisibility(0);
    }

    public SeriesListCallback(SeriesFragment seriesFragment) {
        this.fragment = seriesFragment;
    }
}
