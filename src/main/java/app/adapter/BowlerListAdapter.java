/*
 * Shows a list of bowler statistics in a RecyclerView, one row for each entry in the list.
 * onCreateViewHolder inflates the bowler row layout, and the view holder looks up its five text
 * views once. After that, onBindViewHolder only has to copy a bowler's name, runs, overs, wickets
 * and economy into them. The constructor keeps the caller's list by reference and does not copy
 * it, so later changes to that list appear once the RecyclerView is told to refresh.
 */
package app.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belnebex.baazigarCGL.R;
import com.belnebex.baazigarCGL.model.BowlerResponse;

import java.util.ArrayList;

/*
 * Adapter class for Displaying the Bowlers.
 */

public final class BowlerListAdapter extends RecyclerView.Adapter<BowlerListAdapter.BowlerViewHolder> {

    /**
     * The caller's list, read directly by getItemCount and onBindViewHolder, so it must not be
     * null.
     */
    public final ArrayList<BowlerResponse.BowlerStat> bowlers;

    public BowlerListAdapter(ArrayList<BowlerResponse.BowlerStat> bowlers) {
        this.bowlers = bowlers;
    }

    @Override
    @NonNull
    public BowlerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent for layout parameters but does not attach, because RecyclerView
        // attaches rows itself.
        View listItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_bowlers, parent, false);
        return new BowlerViewHolder(listItem);
    }

    @Override
    public void onBindViewHolder(@NonNull BowlerViewHolder holder, int position) {
        // Any exception while binding is logged and swallowed, so the row keeps the text it showed
        // from its previous binding.
        try {
            final BowlerResponse.BowlerStat bowler = bowlers.get(position);
            holder.nameView.setText(bowler.getPlayerName());
            // Concatenating with "" turns the value into its string form before setText; if the
            // getter returns an object, null shows as "null".
            holder.runsView.setText(bowler.getRuns() + "");
            holder.oversView.setText(bowler.getOver() + "");
            holder.wicketsView.setText(bowler.getWicket() + "");
            holder.economyView.setText(bowler.getEconomy() + "");
        } catch (Exception e) {
            Log.e(" Exception ", "" + e);
        }
    }

    @Override
    public int getItemCount() {
        return bowlers.size();
    }


    /**
     * Caches the row's text views so that each bind skips the findViewById lookups.
     */
    public static final class BowlerViewHolder extends RecyclerView.ViewHolder {

        public final TextView nameView;
        public final TextView runsView;
        public final TextView oversView;
        public final TextView wicketsView;
        public final TextView economyView;

        public BowlerViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.adBowlerName);
            runsView = itemView.findViewById(R.id.adBowlerRuns);
            oversView = itemView.findViewById(R.id.adBowlerOver);
            wicketsView = itemView.findViewById(R.id.adBowlerWickets);
            economyView = itemView.findViewById(R.id.adBowlerEco);
            ImageView image = itemView.findViewById(R.id.bolImage);
        }
    }

}
