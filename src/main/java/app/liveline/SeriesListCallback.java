/*
 * Fills SeriesFragment's series list from the reply and switches between the list area and the
 * no-data layout.
 */
package app.liveline;

import android.view.View;

import com.belnebex.baazigarCGL.utility.ErrorLog;

import java.util.ArrayList;

import app.adapter.SeriesAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SeriesListCallback implements Callback<ArrayList<com.belnebex.baazigarCGL.model.SeriesInfo>> {

    public final SeriesFragment fragment;

    @Override
    public final void onResponse(Call<ArrayList<com.belnebex.baazigarCGL.model.SeriesInfo>> call, Response<ArrayList<com.belnebex.baazigarCGL.model.SeriesInfo>> response) {
        try {
            // A null or empty body shows the no-data layout and returns early, leaving seriesList
            // and the adapter as they were.
            if (response.body() == null || response.body().size() <= 0) {
                fragment.swipeRefresh.setVisibility(View.GONE);
                fragment.noDataLayout.setVisibility(View.VISIBLE);
                return;
            }
            // Copies the reply into a new list and builds a new adapter over it each time, so the
            // previous adapter is dropped.
            fragment.seriesList = new ArrayList<>();
            fragment.seriesList.addAll(response.body());
            fragment.seriesAdapter = new SeriesAdapter(fragment.getActivity(), fragment.seriesList);
            fragment.seriesRecycler.setAdapter(fragment.seriesAdapter);
            fragment.seriesAdapter.notifyDataSetChanged();
            fragment.swipeRefresh.setVisibility(View.VISIBLE);
            fragment.noDataLayout.setVisibility(View.GONE);
            fragment.stopRefreshing(fragment.swipeRefresh);
        } catch (Exception e) {
            ErrorLog.log(e, new StringBuilder(""), " Exception ");
            fragment.stopRefreshing(fragment.swipeRefresh);
            fragment.swipeRefresh.setVisibility(View.GONE);
            fragment.noDataLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onFailure(Call<ArrayList<com.belnebex.baazigarCGL.model.SeriesInfo>> call, Throwable throwable) {
        fragment.stopRefreshing(fragment.swipeRefresh);
        fragment.swipeRefresh.setVisibility(View.GONE);
        fragment.noDataLayout.setVisibility(View.VISIBLE);
    }

    public SeriesListCallback(SeriesFragment seriesFragment) {
        this.fragment = seriesFragment;
    }
}
