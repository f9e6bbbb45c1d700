package app.liveline;

import com.belnebex.baazigarCGL.model.BowlerResponse;
import com.belnebex.baazigarCGL.model.BowlerResponse.BowlerStat;

import java.util.ArrayList;
import java.util.List;

/**
 * Second step of the score card chain: splits the bowling figures by side, then requests the fall
 * of wickets.
 */
public final class SquadLoadCallback implements l9.d_2<BowlerResponse> {
   public final ScoreCardFragment owner;

   @Override
   public final void a(l9.b_2<BowlerResponse> call, l9.a0_2<BowlerResponse> response) {
      ScoreCardFragment fragment = this.owner;
      fragment.teamAStats = new ArrayList<>();
      fragment.teamBStats = new ArrayList<>();
      // A null body, or null bowler data, throws here without being caught, and the wicket request
      // is then never made.
      if (response.b.getBowlerData().size() > 0) {
         for (int i = 0; i < response.b.getBowlerData().size(); ++i) {
            List<BowlerStat> target;
            // Any side other than "Team A", including unknown ones, is added to team B.
            if (response.b.getBowlerData().get(i).getTeamSide().equalsIgnoreCase("Team A")) {
               target = fragment.teamAStats;
            } else {
               target = fragment.teamBStats;
            }

            target.add(response.b.getBowlerData().get(i));
         }
      }

      try {
         fragment.createApi(fragment.getBaseUrl()).getFallOfWickets(fragment.requestParams).E(new InningsLoadCallback(fragment));
      } catch (Exception e) {
         androidx.activity.e_2.f(e, new StringBuilder(""), " Exception ");
      }

   }

   public SquadLoadCallback(ScoreCardFragment owner) {
      this.owner = owner;
   }

   /**
    * A failure ends the chain silently, and the headings are never shown.
    */
   @Override
   public final void b(l9.b_2<BowlerResponse> call, Throwable t) {
   }
}
