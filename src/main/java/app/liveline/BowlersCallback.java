/*
 * Second step of the score-card chain. It splits the bowler rows from the response into the owner
 * fragment's team A and team B lists, then enqueues the fall-of-wickets request with the same
 * owner and requestParams, handled by a WicketsCallback. A row whose side is anything other than
 * "Team A" (ignoring case) goes to team B.
 */
package app.liveline;

import com.belnebex.baazigarCGL.model.BowlerResponse;
import com.belnebex.baazigarCGL.model.BowlerResponse.BowlerStat;
import com.belnebex.baazigarCGL.utility.ErrorLog;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class BowlersCallback implements Callback<BowlerResponse> {
   public final ScoreCardFragment owner;

   @Override
   public final void onResponse(Call<BowlerResponse> call, Response<BowlerResponse> response) {
      // Both lists are replaced before parsing, so a refresh never appends to the bowlers of an
      // earlier load.
      owner.teamABowlers = new ArrayList<>();
      owner.teamBBowlers = new ArrayList<>();
      // A null body, or null bowler data, leaves both lists empty, and the wicket request is still
      // made.
      if (response.body() != null && response.body().getBowlerData() != null && response.body().getBowlerData().size() > 0) {
         for (int i = 0; i < response.body().getBowlerData().size(); ++i) {
            List<BowlerStat> target;
            if (response.body().getBowlerData().get(i).getTeamSide().equalsIgnoreCase("Team A")) {
               target = owner.teamABowlers;
            } else {
               target = owner.teamBBowlers;
            }

            target.add(response.body().getBowlerData().get(i));
         }
      }

      try {
         owner.createApi(owner.getBaseUrl()).getFallOfWickets(owner.requestParams).enqueue(new WicketsCallback(owner));
      } catch (Exception e) {
         ErrorLog.log(e, new StringBuilder(""), " Exception ");
      }

   }

   public BowlersCallback(ScoreCardFragment owner) {
      this.owner = owner;
   }

   /**
    * Nothing runs here: the wicket request is not made, and the bowler lists keep whatever they
    * held before.
    */
   @Override
   public final void onFailure(Call<BowlerResponse> call, Throwable t) {
   }
}
