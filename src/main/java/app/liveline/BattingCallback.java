package app.liveline;

import androidx.annotation.NonNull;

import com.belnebex.baazigarCGL.model.BowlerResponse;
import com.belnebex.baazigarCGL.model.WicketResponse;

import java.util.ArrayList;

/**
 * Second step of the scorecard chain. It splits bowler rows into four lists and then starts the
 * wicket request.
 */
public final class BattingCallback implements l9.d_2<BowlerResponse> {
    public final TestScorecardFragment owner;

    @Override
    public final void a(@NonNull l9.b_2<BowlerResponse> call, @NonNull l9.a0_2<BowlerResponse> response) {
        // The lists are replaced on every response, even an empty one, so earlier data is
        // discarded.
        owner.teamAFirstList = new ArrayList<>();
        owner.teamBFirstList = new ArrayList<>();
        owner.teamASecondList = new ArrayList<>();
        owner.teamBSecondList = new ArrayList<>();

        if (response.b.getBowlerData().size() > 0) {
            for (int i = 0; i < response.b.getBowlerData().size(); i++) {
                // Any side other than "Team A" is treated as Team B, including unknown values. An
                // inning other than "1" counts as the second innings.
                if (response.b.getBowlerData().get(i).getTeamSide().equalsIgnoreCase("Team A")) {
                    if (response.b.getBowlerData().get(i).getInning().equals("1")) {
                        owner.teamAFirstList.add(response.b.getBowlerData().get(i));
                    } else {
                        owner.teamASecondList.add(response.b.getBowlerData().get(i));
                    }
                } else {
                    if (response.b.getBowlerData().get(i).getInning().equals("1")) {
                        owner.teamBFirstList.add(response.b.getBowlerData().get(i));
                    } else {
                        owner.teamBSecondList.add(response.b.getBowlerData().get(i));
                    }
                }
            }
        }

        fetchScoreHeading();
    }

    /**
     * On failure the chain stops, so the wicket lists and panel headings are never set.
     */
    @Override
    public final void b(@NonNull l9.b_2<BowlerResponse> call, @NonNull Throwable t) {

    }

    private void fetchScoreHeading() {
        try {
            l9.b_2<WicketResponse> wicketCall = owner.createApi(owner.getBaseUrl()).getWicketStats(owner.requestParams);
            wicketCall.E(new ScoreHeadingCallback(owner));
        } catch (Exception e) {
            androidx.activity.e_2.f(e, new StringBuilder(""), " Exception ");
        }
    }

    public BattingCallback(TestScorecardFragment owner) {
        this.owner = owner;
    }
}
