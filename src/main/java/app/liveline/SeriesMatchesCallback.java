/*
 * Loads the matches of a series into SeriesHomeFragment's matchList and shows them, or shows the
 * no-data layout when the reply is empty.
 */
package app.liveline;

import android.view.View;

import com.belnebex.baazigarCGL.R;

import java.util.ArrayList;

import app.adapter.MatchesAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SeriesMatchesCallback implements Callback<ArrayList<com.belnebex.baazigarCGL.model.SeriesMatch>> {

    public final SeriesHomeFragment fragment;

    public SeriesMatchesCallback(SeriesHomeFragment seriesHomeFragment) {
        this.fragment = seriesHomeFragment;
    }

    @Override
    public final void onResponse(Call<ArrayList<com.belnebex.baazigarCGL.model.SeriesMatch>> call, Response<ArrayList<com.belnebex.baazigarCGL.model.SeriesMatch>> response) {
        try {
            // A null body throws here, and the catch only stops the spinner, so the previous
            // matches and views stay in place.
            if (response.body().size() > 0) {
                fragment.matchList.clear();
                fragment.matchList.addAll(response.body());
                if (fragment.matchList.size() > 0) {
                    // A new adapter is built on each reply and is given the team URL string
                    // resource along with the list.
                    fragment.matchesAdapter = new MatchesAdapter(fragment.getActivity(), fragment.matchList, fragment.getString(R.string.teamURL));
                    fragment.seriesMatches.setAdapter(fragment.matchesAdapter);
                    fragment.matchesAdapter.notifyDataSetChanged();
                    fragment.noDataLayout.setVisibility(View.GONE);
                    fragment.swipeRefresh.setVisibility(View.VISIBLE);
                }
            } else {
                fragment.noDataLayout.setVisibility(View.VISIBLE);
                fragment.swipeRefresh.setVisibility(View.GONE);
            }
            // Reached after both branches, so the spinner stops whether or not any matches came
            // back.
            fragment.stopRefreshing(fragment.swipeRefresh);
        } catch (Exception e) {
            fragment.stopRefreshing(fragment.swipeRefresh);
        }
    }

    @Override
    public final void onFailure(Call<ArrayList<com.belnebex.baazigarCGL.model.SeriesMatch>> call, Throwable throwable) {
        // A failed call only stops the spinner; the earlier list and view visibility stay
        // unchanged.
        fragment.stopRefreshing(fragment.swipeRefresh);
    }
}
