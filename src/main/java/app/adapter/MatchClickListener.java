/*
 * Handles a tap on a MatchesAdapter row. It reads the adapter's item at the holder's current
 * position and, when that match has a result, opens TabHomeActivity with the match's id, type and
 * title as extras.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;

import com.belnebex.baazigarCGL.activities.TabHomeActivity;
import com.belnebex.baazigarCGL.model.SeriesMatch;

public final class MatchClickListener implements View.OnClickListener {
    public final MatchesAdapter adapter;
    public final MatchesAdapter.FixtureHolder holder;

    public MatchClickListener(MatchesAdapter matchesAdapter, MatchesAdapter.FixtureHolder matchHolder) {
        this.adapter = matchesAdapter;
        this.holder = matchHolder;
    }

    @Override
    public final void onClick(View view) {
        // The position is read at click time rather than stored, so the tapped row is found even
        // after the list has shifted.
        SeriesMatch seriesMatch = (SeriesMatch) this.adapter.items.get(this.holder.getAdapterPosition());
        // Only finished matches with a result open the detail screen
        if (seriesMatch.getResult() != null && seriesMatch.getResult().length() > 0) {
            Intent intent = new Intent(this.adapter.context, TabHomeActivity.class);
            intent.putExtra("MatchId", "" + ((SeriesMatch) this.adapter.items.get(this.holder.getAdapterPosition())).getMatchId());
            // This is fixed to "Result" because this path runs only for matches that have a
            // result.
            intent.putExtra("MatchType", "Result");
            intent.putExtra("MatchT", ((SeriesMatch) this.adapter.items.get(this.holder.getAdapterPosition())).getMatchType());
            intent.putExtra("Match", "" + ((SeriesMatch) this.adapter.items.get(this.holder.getAdapterPosition())).getTitle());
            this.adapter.context.startActivity(intent);
        }
    }
}
