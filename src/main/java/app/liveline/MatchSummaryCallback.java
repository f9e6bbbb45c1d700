/*
 * Handles the match summary reply for MatchStatsFragment. On a successful reply with matches, it
 * shows the first match's name as the title and stores that match as the only entry of matchStats.
 * It then calls populateStats to draw the entry. Every path hides the progress dialog.
 */
package app.liveline;

import com.belnebex.baazigarCGL.R;
import com.belnebex.baazigarCGL.model.MatchSummaryResponse;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class MatchSummaryCallback implements Callback<com.belnebex.baazigarCGL.model.MatchSummaryResponse> {

    public final MatchStatsFragment fragment;

    public MatchSummaryCallback(MatchStatsFragment fallOfWicketsFragment) {
        this.fragment = fallOfWicketsFragment;
    }

    @Override
    public final void onResponse(Call<com.belnebex.baazigarCGL.model.MatchSummaryResponse> call, Response<com.belnebex.baazigarCGL.model.MatchSummaryResponse> response) {
        MatchSummaryResponse summaryResponse;
        try {
            summaryResponse = response.body();
            // When getSuccess is false, matchStats is left as it was. When it is true, matchStats
            // is replaced, so an empty match list leaves it empty and nothing is drawn.
            if (summaryResponse.getSuccess()) {
                fragment.matchStats = new ArrayList<>();
                if (summaryResponse.getMatches().size() > 0) {
                    fragment.titleView.setText(summaryResponse.getMatches().get(0).getMatchName());
                    // Only the first match is used, even when the reply holds several.
                    fragment.matchStats.add(summaryResponse.getMatches().get(0));
                    MatchStatsFragment.populateStats(fragment);
                }
            }
            fragment.hideProgressDialog();
        } catch (Exception e) {
            fragment.hideProgressDialog();
        }
    }

    @Override
    public final void onFailure(Call<com.belnebex.baazigarCGL.model.MatchSummaryResponse> call, Throwable throwable) {
        fragment.hideProgressDialog();
        fragment.showToastIfAttached(fragment.activity, fragment.getString(R.string.no_internet));
    }
}
