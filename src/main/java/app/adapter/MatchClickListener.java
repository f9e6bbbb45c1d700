package app.adapter;

import android.content.Intent;
import android.view.View;

import com.belnebex.baazigarCGL.activities.TabHomeActivity;
import com.belnebex.baazigarCGL.model.SeriesMatch;

/**
 * Opens the detail screen for the tapped match, passing its id, type and title as extras.
 */
public final class MatchClickListener implements View.OnClickListener {
    public final MatchesAdapter adapter;
    public final MatchesAdapter.FixtureHolder holder;

    public MatchClickListener(MatchesAdapter matchesAdapter, MatchesAdapter.FixtureHolder matchHolder) {
        this.adapter = matchesAdapter;
        this.holder = matchHolder;
    }

    @Override
    public final void onClick(View view) {
        MatchesAdapter matchesAdapter = this.adapter;
        // The position is read again for each extra. The list must not change during the click, or
        // the extras could come from different matches.
        SeriesMatch seriesMatch = (SeriesMatch) matchesAdapter.items.get(this.holder.getAdapterPosition());
        // Only finished matches with a result open the detail screen
        if (seriesMatch.getResult() != null && seriesMatch.getResult().length() > 0) {
            Intent intent = new Intent(matchesAdapter.context, TabHomeActivity.class);
            StringBuilder sb = new StringBuilder("");
            sb.append(((SeriesMatch) matchesAdapter.items.get(this.holder.getAdapterPosition())).getMatchId());
            intent.putExtra("MatchId", sb.toString());
            // "Result" is passed as the match type so the detail screen opens in finished-match
            // mode.
            intent.putExtra("MatchType", "Result");
            intent.putExtra("MatchT", ((SeriesMatch) matchesAdapter.items.get(this.holder.getAdapterPosition())).getMatchType());
            StringBuilder sb2 = new StringBuilder("");
            sb2.append(((SeriesMatch) matchesAdapter.items.get(this.holder.getAdapterPosition())).getTitle());
            intent.putExtra("Match", sb2.toString());
            matchesAdapter.context.startActivity(intent);
        }
    }
}
