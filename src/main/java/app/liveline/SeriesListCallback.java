package app.liveline;

import androidx.activity.e_2;

import java.util.ArrayList;

import app.adapter.SeriesAdapter;

/**
 * Fills the series list from the reply, or shows the no-data layout when it is null or empty.
 */
public final class SeriesListCallback implements l9.d_2<ArrayList<com.belnebex.baazigarCGL.model.SeriesInfo>> {

    public final SeriesFragment fragment;

    @Override
    public final void a(l9.b_2<ArrayList<com.belnebex.baazigarCGL.model.SeriesInfo>> call, l9.a0_2<ArrayList<com.belnebex.baazigarCGL.model.SeriesInfo>> response) {
        SeriesFragment seriesFragment = this.fragment;
        try {
            // Returns early, so in this path the refresh spinner is not stopped here.
            if (response.b == null || response.b.size() <= 0) {
                seriesFragment.swipeRefresh.setVisibility(8);
                seriesFragment.noDataLayout.setVisibility(0);
                return;
            }
            // A new list is made each time, so a click listener still holding the old list reads
            // stale data.
            seriesFragment.seriesList = new ArrayList<>();
            seriesFragment.seriesList.addAll(response.b);
            seriesFragment.seriesAdapter = new SeriesAdapter(seriesFragment.i(), seriesFragment.seriesList);
            seriesFragment.seriesRecycler.setAdapter(seriesFragment.seriesAdapter);
            seriesFragment.seriesAdapter.d();
            seriesFragment.swipeRefresh.setVisibility(0);
            seriesFragment.noDataLayout.setVisibility(8);
        } catch (Exception e) {
            // Any error while binding switches the screen to the no-data state instead of leaving
            // it half drawn.
            e_2.f(e, new StringBuilder(""), " Exception ");
            seriesFragment.stopRefreshing(seriesFragment.swipeRefresh);
            seriesFragment.swipeRefresh.setVisibility(8);
            seriesFragment.noDataLayout.setVisibility(0);
        }
    }

    @Override
    public final void b(l9.b_2<ArrayList<com.belnebex.baazigarCGL.model.SeriesInfo>> call, Throwable th) {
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
