/*
 * Last step of the score-card chain. It splits fall-of-wicket rows into the owner's team A and
 * team B lists, with any side other than "Team A" going to team B. It then walks inningsByKey to
 * write each team's first-innings name and score into its heading and make its toggle row visible.
 * Only after that can the user open the panels. On transport failure it only shows the
 * weak-connection toast, so on a first load the headings stay hidden.
 */
package app.liveline;

import android.view.View;

import com.belnebex.baazigarCGL.R;
import com.belnebex.baazigarCGL.model.WicketResponse;
import com.belnebex.baazigarCGL.model.WicketResponse.WicketStat;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.belnebex.baazigarCGL.model.ScoreCardResponse.InningsScore;

public final class WicketsCallback implements Callback<WicketResponse> {

   public final ScoreCardFragment owner;

   @Override
   public final void onResponse(Call<WicketResponse> call, Response<WicketResponse> response) {
      // Both lists are replaced each time, so a refresh never appends to earlier wickets.
      owner.teamAWickets = new ArrayList<>();
      owner.teamBWickets = new ArrayList<>();
      // A null body, as an error status gives, leaves both lists empty; the headings still show.
      if (response.body() != null && response.body().getWicketFall().size() > 0) {
         for (int i = 0; i < response.body().getWicketFall().size(); ++i) {
            List<WicketStat> target;
            if (response.body().getWicketFall().get(i).getTeamSide().equalsIgnoreCase("Team A")) {
               target = owner.teamAWickets;
            } else {
               target = owner.teamBWickets;
            }

            target.add(response.body().getWicketFall().get(i));
         }
      }

      // Show the first-innings heading of each team
      for (Map.Entry<String, InningsScore> entry : owner.inningsByKey.entrySet()) {
         // For example, "Team A-1" splits into "Team A" and "1". Keys for later innings, such as
         // "Team B-2", reach the continue below and set nothing.
         String[] keyParts = entry.getKey().split("-");
         View toggleView;
         if (keyParts[1].equals("1") && keyParts[0].equals("Team A")) {
            // Gives e.g. "Name (1st Innings) ( score )", using the stored team name and score.
            owner.headingTeamOne.setText(entry.getValue().getTeamName() + " (1st Innings) ( "
                    + entry.getValue().getScore() + " )");
            toggleView = owner.toggleViewOne;
         } else {
            if (!keyParts[1].equals("1") || !keyParts[0].equals("Team B")) {
               continue;
            }
            owner.headingTeamTwo.setText(entry.getValue().getTeamName() + " (1st Innings) ( "
                    + entry.getValue().getScore() + " )");
            toggleView = owner.toggleViewTwo;
         }
         // The row becomes visible only once a matching first-innings key exists; a side with none
         // keeps its row in its previous state.
         toggleView.setVisibility(View.VISIBLE);
      }
   }

   @Override
   public final void onFailure(Call<WicketResponse> call, Throwable t) {
      owner.showToastIfAttached(owner.getActivity(), owner.getString(R.string.inter_conn_weak));
   }

   public WicketsCallback(ScoreCardFragment owner) {
      this.owner = owner;
   }
}
