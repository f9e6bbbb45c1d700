/*
 * Final step of the scorecard chain: sorts the fall-of-wickets response into the owner fragment's
 * four wicket lists by team side and innings, then writes the four innings headings from the
 * scores map that loadScorecard filled. It reads and writes TestScorecardFragment fields directly
 * and keeps only the owner reference. Headings come from scoresByKey, not from the wicket data, so
 * they are refreshed even when this response has no wickets. scoresByKey is always set by then,
 * because the chain starts only after a successful scorecard response. On a transport failure the
 * lists and headings keep their earlier contents and only a toast appears.
 */
package app.liveline;

import android.view.View;

import androidx.annotation.NonNull;

import com.belnebex.baazigarCGL.R;
import com.belnebex.baazigarCGL.model.WicketResponse;

import java.util.ArrayList;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ScoreHeadingCallback implements Callback<WicketResponse> {
    public final TestScorecardFragment owner;

    @Override
    public final void onResponse(@NonNull Call<WicketResponse> call, @NonNull Response<WicketResponse> response) {
        // Fresh lists on each response; panels opened afterwards get these, while a panel already
        // open keeps the lists it was built with.
        owner.teamAFirstWickets = new ArrayList<>();
        owner.teamBFirstWickets = new ArrayList<>();
        owner.teamASecondWickets = new ArrayList<>();
        owner.teamBSecondWickets = new ArrayList<>();
        // A null body, as an error status gives, leaves the four lists empty; the headings still show.
        if (response.body() != null && response.body().getWicketFall().size() > 0) {
            for (int i = 0; i < response.body().getWicketFall().size(); i++) {
                // As in TestBowlersCallback, any side other than "Team A" counts as Team B, and any
                // inning other than "1" as the second innings.
                if (response.body().getWicketFall().get(i).getTeamSide().equalsIgnoreCase("Team A")) {
                    if (response.body().getWicketFall().get(i).getInning().equals("1")) {
                        owner.teamAFirstWickets.add(response.body().getWicketFall().get(i));
                    } else {
                        owner.teamASecondWickets.add(response.body().getWicketFall().get(i));
                    }
                } else {
                    if (response.body().getWicketFall().get(i).getInning().equals("1")) {
                        owner.teamBFirstWickets.add(response.body().getWicketFall().get(i));
                    } else {
                        owner.teamBSecondWickets.add(response.body().getWicketFall().get(i));
                    }
                }
            }
        }

        // Every map entry is visited; HashMap order does not matter because each key fills at most
        // one heading.
        for (Map.Entry entry : owner.scoresByKey.entrySet()) {
            // keys are "<team side>-<innings number>"
            String[] key = ((String) entry.getKey()).split("-");

            // Matching is case sensitive here. Example: key "Team B-2" with score "245/6" splits
            // into "Team B" and "2", so the fourth heading reads "<team name> (2nd Innings) (
            // 245/6 )" and toggleFour is shown; a key "team b-2" sets no heading.
            if ((key[1].equals("1")) && key[0].equals("Team A")) {
                owner.teamOneHeading.setText(owner.scoresByKey.get(entry.getKey()).getTeamName() + " (1st Innings) ( " + owner.scoresByKey.get(entry.getKey()).getScore() + " )");
                // A toggle is made visible only when its innings has a score entry; nothing in
                // this code hides it again.
                owner.toggleOne.setVisibility(View.VISIBLE);
            } else if ((key[1].equals("1")) && key[0].equals("Team B")) {
                owner.teamTwoHeading.setText(owner.scoresByKey.get(entry.getKey()).getTeamName() + " (1st Innings) ( " + owner.scoresByKey.get(entry.getKey()).getScore() + " )");
                owner.toggleTwo.setVisibility(View.VISIBLE);
            } else if ((key[1].equals("2")) && key[0].equals("Team A")) {
                owner.teamThreeHeading.setText(owner.scoresByKey.get(entry.getKey()).getTeamName() + " (2nd Innings) ( " + owner.scoresByKey.get(entry.getKey()).getScore() + " )");
                owner.toggleThree.setVisibility(View.VISIBLE);
            } else if ((key[1].equals("2")) && key[0].equals("Team B")) {
                owner.teamFourHeading.setText(owner.scoresByKey.get(entry.getKey()).getTeamName() + " (2nd Innings) ( " + owner.scoresByKey.get(entry.getKey()).getScore() + " )");
                owner.toggleFour.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public final void onFailure(@NonNull Call<WicketResponse> call, @NonNull Throwable t) {
        // No lists or headings are touched, so the panels keep data from any earlier load.
        owner.showToastIfAttached(owner.getActivity(), owner.getString(R.string.inter_conn_weak));
    }

    public ScoreHeadingCallback(TestScorecardFragment owner) {
        this.owner = owner;
    }
}
