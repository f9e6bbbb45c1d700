package app.liveline;

import com.belnebex.baazigarCGL.R;

import java.util.ArrayList;

import app.adapter.MatchesAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Receives the match list for one series and shows it in the fragment's match list, or the no-data
 * layout when the list is empty.
 */
public final class SeriesMatchesCallback implements Callback<ArrayList<com.belnebex.baazigarCGL.model.SeriesMatch>> {

    public final SeriesHomeFragment fragment;

    public SeriesMatchesCallback(SeriesHomeFragment seriesHomeFragment) {
        this.fragment = seriesHomeFragment;
    }

    @Override
    public final void onResponse(Call<ArrayList<com.belnebex.baazigarCGL.model.SeriesMatch>> call, Response<ArrayList<com.belnebex.baazigarCGL.model.SeriesMatch>> response) {
        SeriesHomeFragment seriesHomeFragment = this.fragment;
        try {
            // A null body throws here and is caught below, which only stops the refresh spinner
            // and leaves the previous list on screen.
            if (response.body().size() > 0) {
                // Cleared before adding so a repeated fetch replaces the old matches instead of
                // appending to them.
                seriesHomeFragment.matchList.clear();
                seriesHomeFragment.matchList.addAll(response.body());
                if (seriesHomeFragment.matchList.size() > 0) {
                    ArrayList<Object> arrayList = seriesHomeFragment.matchList;
                    seriesHomeFragment.matchesAdapter = new MatchesAdapter(seriesHomeFragment.getActivity(), arrayList, seriesHomeFragment.getString(R.string.teamURL));
                    seriesHomeFragment.seriesMatches.setAdapter(seriesHomeFragment.matchesAdapter);
                    seriesHomeFragment.matchesAdapter.notifyDataSetChanged();
                    seriesHomeFragment.noDataLayout.setVisibility(8);
                    seriesHomeFragment.swipeRefresh.setVisibility(0);
                }
            } else {
                seriesHomeFragment.noDataLayout.setVisibility(0);
                seriesHomeFragment.swipeRefresh.setVisibility(8);
            }
            // Runs on every path, including the empty one, so the spinner never stays on after a
            // reply.
            seriesHomeFragment.stopRefreshing(seriesHomeFragment.swipeRefresh);
        } catch (Exception e) {
            seriesHomeFragment.stopRefreshing(seriesHomeFragment.swipeRefresh);
        }
    }

    @Override
    public final void onFailure(Call<ArrayList<com.belnebex.baazigarCGL.model.SeriesMatch>> call, Throwable th) {
        SeriesHomeFragment seriesHomeFragment = this.fragment;
        seriesHomeFragment.stopRefreshing(seriesHomeFragment.swipeRefresh);
    }
}
