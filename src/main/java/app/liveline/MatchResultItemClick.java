/*
 * Opens TabHomeActivity for a tapped result row. It passes the row's match id, title and both
 * teams as strings, its match type unchanged, and "MatchType" fixed to "Result".
 */
package app.liveline;

import android.content.Intent;

import app.listener.RecyclerItemClickListener;
import com.belnebex.baazigarCGL.activities.TabHomeActivity;

public final class MatchResultItemClick implements RecyclerItemClickListener.OnItemClickListener {
    public final MatchResultFragment owner;

    @Override
    public final void onItemLongClick() {
    }

    @Override
    public final void onItemClick(int position) {
        Intent intent = new Intent(owner.getActivity(), TabHomeActivity.class);
        // Concatenating with "" turns each value into text; a null value becomes the string
        // "null".
        intent.putExtra("MatchId", "" + owner.matches.get(position).getMatchId());
        intent.putExtra("MatchType", "Result");
        intent.putExtra("MatchT", owner.matches.get(position).getMatchType());
        intent.putExtra("Match", "" + owner.matches.get(position).getTitle());
        intent.putExtra("TeamA", "" + owner.matches.get(position).getTeamA());
        intent.putExtra("TeamB", "" + owner.matches.get(position).getTeamB());
        owner.startActivity(intent);
    }

    public MatchResultItemClick(MatchResultFragment owner) {
        this.owner = owner;
    }

}
