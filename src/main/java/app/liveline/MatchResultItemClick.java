package app.liveline;

import android.content.Intent;

import app.listener.RecyclerItemClickListener;
import com.belnebex.baazigarCGL.activities.TabHomeActivity;

/**
 * Opens the match screen for a tapped result row, marked as a finished match.
 */
public final class MatchResultItemClick implements RecyclerItemClickListener.OnItemClickListener {
    public final MatchResultFragment owner;

    @Override
    public final void onItemLongClick() {
    }

    @Override
    public final void onItemClick(int i) {
        MatchResultFragment fragment = this.owner;
        Intent intent = new Intent(fragment.getActivity(), TabHomeActivity.class);
        // Concatenating with an empty string turns a null value into the text "null" rather than
        // failing.
        intent.putExtra("MatchId", "" + fragment.matches.get(i).getMatchId());
        intent.putExtra("MatchType", "Result");
        intent.putExtra("MatchT", fragment.matches.get(i).getMatchType());
        intent.putExtra("Match", "" + fragment.matches.get(i).getTitle());
        intent.putExtra("TeamA", "" + fragment.matches.get(i).getTeamA());
        intent.putExtra("TeamB", "" + fragment.matches.get(i).getTeamB());
        fragment.startActivity(intent);
    }

    public MatchResultItemClick(MatchResultFragment restFragment) {
        this.owner = restFragment;
    }

}
