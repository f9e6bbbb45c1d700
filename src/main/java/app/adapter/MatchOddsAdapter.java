/*
 * Lists session market-rate entries in a RecyclerView, one row per entry. The holder caches eight
 * text views. Binding copies the two session values, batting team, two market rates, overs and
 * score across as they are, and derives a time from the entry's date string. onBindViewHolder
 * catches nothing, so any exception during binding propagates out of it.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belnebex.baazigarCGL.R;
import com.belnebex.baazigarCGL.model.MatchStatusResponse;

import java.util.ArrayList;

/*
 * Adapter for displaying the market rate for all sessions.
 */
public final class MatchOddsAdapter extends RecyclerView.Adapter<MatchOddsAdapter.MatchOddsViewHolder> {


    /**
     * The caller's list, kept by reference; its size gives the row count.
     */
    public final ArrayList<MatchStatusResponse.SessionStat> items;

    public MatchOddsAdapter(ArrayList<MatchStatusResponse.SessionStat> items) {
        this.items = items;
    }

    @Override
    @NonNull
    public MatchOddsAdapter.MatchOddsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates without attaching, because RecyclerView adds the row to the parent itself.
        View listItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_match_odds, parent, false);
        return new MatchOddsViewHolder(listItem);
    }

    @Override
    public void onBindViewHolder(@NonNull MatchOddsAdapter.MatchOddsViewHolder holder, int position) {
        // The position is always below getItemCount, because RecyclerView binds only existing
        // rows.
        MatchStatusResponse.SessionStat sessionInfo = items.get(position);
        // Each value goes straight to setText with no conversion.
        holder.sessionAView.setText(sessionInfo.getSessionA());
        holder.sessionBView.setText(sessionInfo.getSessionB());
        holder.battingTeamView.setText(sessionInfo.getBattingTeam());
        holder.marketRateAView.setText(sessionInfo.getMrateA());
        holder.marketRateBView.setText(sessionInfo.getMrateB());
        holder.oversView.setText(sessionInfo.getOvers());
        holder.scoreView.setText(sessionInfo.getScore());
        // The block runs only for a date with a space before its last colon; a null date throws.
        if (sessionInfo.getSubDate().contains(" ") && sessionInfo.getSubDate().indexOf(" ") < sessionInfo.getSubDate().lastIndexOf(":")) {
            // Takes the text from the first space up to the last colon. For "2024-03-05 14:30:00"
            // this gives " 14:30", with the leading space kept.
            String time = sessionInfo.getSubDate().substring(sessionInfo.getSubDate().indexOf(" "),
                    sessionInfo.getSubDate().lastIndexOf(":"));
            // The extracted time still begins with the space found before it.
            holder.timeView.setText(time);
        } else {
            // Any other date shows no time, so a recycled row drops its earlier one.
            holder.timeView.setText("");
        }
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Caches the eight row views once at creation, so binding does no lookups.
     */
    public static final class MatchOddsViewHolder extends RecyclerView.ViewHolder {

        public final TextView sessionAView;
        public final TextView sessionBView;
        public final TextView battingTeamView;
        public final TextView marketRateAView;
        public final TextView marketRateBView;
        public final TextView oversView;
        public final TextView scoreView;
        public final TextView timeView;

        public MatchOddsViewHolder(View itemView) {
            super(itemView);
            sessionAView = itemView.findViewById(R.id.SASessionA);
            sessionBView = itemView.findViewById(R.id.SASessionB);
            battingTeamView = itemView.findViewById(R.id.SABattingteam);
            marketRateAView = itemView.findViewById(R.id.SAMrateA);
            marketRateBView = itemView.findViewById(R.id.SAMrateB);
            oversView = itemView.findViewById(R.id.SAoversions);
            scoreView = itemView.findViewById(R.id.SAScore);
            timeView = itemView.findViewById(R.id.SAtime);
        }
    }

}
