/*
 * Second step of the scorecard chain: splits the bowling figures into the owner fragment's four
 * bowler lists by team side and innings, then sends the fall-of-wickets request, whose response
 * ScoreHeadingCallback handles. The next request is sent after any HTTP response, including a null
 * or empty body, so the headings are still written when there is no bowling data. A transport
 * failure ends the chain silently: no lists are reset, no wicket request is sent, and the headings
 * keep their earlier text.
 */
package app.liveline;

import androidx.annotation.NonNull;

import com.belnebex.baazigarCGL.model.BowlerResponse;
import com.belnebex.baazigarCGL.model.WicketResponse;
import com.belnebex.baazigarCGL.utility.ErrorLog;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class TestBowlersCallback implements Callback<BowlerResponse> {
    public final TestScorecardFragment owner;

    @Override
    public final void onResponse(@NonNull Call<BowlerResponse> call, @NonNull Response<BowlerResponse> response) {
        // The lists are replaced on every response, even an empty or refused one, so earlier data
        // is discarded; the chain goes on either way.
        owner.teamAFirstBowlers = new ArrayList<>();
        owner.teamBFirstBowlers = new ArrayList<>();
        owner.teamASecondBowlers = new ArrayList<>();
        owner.teamBSecondBowlers = new ArrayList<>();

        // The body, the bowler list and its size are each checked, so a missing list leaves all
        // four lists empty instead of throwing.
        if (response.body() != null && response.body().getBowlerData() != null && response.body().getBowlerData().size() > 0) {
            for (int i = 0; i < response.body().getBowlerData().size(); i++) {
                // As in ScoreHeadingCallback, any side other than "Team A" (any case) counts as
                // Team B, and any inning other than "1" as the second innings.
                if (response.body().getBowlerData().get(i).getTeamSide().equalsIgnoreCase("Team A")) {
                    if (response.body().getBowlerData().get(i).getInning().equals("1")) {
                        owner.teamAFirstBowlers.add(response.body().getBowlerData().get(i));
                    } else {
                        owner.teamASecondBowlers.add(response.body().getBowlerData().get(i));
                    }
                } else {
                    if (response.body().getBowlerData().get(i).getInning().equals("1")) {
                        owner.teamBFirstBowlers.add(response.body().getBowlerData().get(i));
                    } else {
                        owner.teamBSecondBowlers.add(response.body().getBowlerData().get(i));
                    }
                }
            }
        }

        // Chained here instead of sent in parallel, so the headings are written only after the
        // bowler lists are filled.
        fetchScoreHeading();
    }

    @Override
    public final void onFailure(@NonNull Call<BowlerResponse> call, @NonNull Throwable t) {

    }

    private void fetchScoreHeading() {
        try {
            // Uses the same base address and MatchId parameters as the scorecard and bowling
            // requests.
            Call<WicketResponse> wicketCall = owner.createApi(owner.getBaseUrl()).getFallOfWickets(owner.requestParams);
            wicketCall.enqueue(new ScoreHeadingCallback(owner));
        } catch (Exception e) {
            // If building the request throws, the chain stops here and the headings are not
            // refreshed.
            ErrorLog.log(e, new StringBuilder(""), " Exception ");
        }
    }

    public TestBowlersCallback(TestScorecardFragment owner) {
        this.owner = owner;
    }
}
