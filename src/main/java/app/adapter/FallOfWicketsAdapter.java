/*
 * Shows fall-of-wicket entries in a RecyclerView, one row per entry with the player's name, the
 * runs value and the over value. Rows are inflated from the fall-of-wickets layout, and the holder
 * caches three text views. Binding copies one entry's fields into them, chosen by adapter
 * position.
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
import com.belnebex.baazigarCGL.model.WicketResponse;

import java.util.ArrayList;

/*
 * Adapter class for Displaying the Fall of wickets.
 */

public final class FallOfWicketsAdapter extends RecyclerView.Adapter<FallOfWicketsAdapter.FallOfWicketsViewHolder> {

    /**
     * The caller's list, kept by reference; its size is the row count, so it must not be null.
     */
    public final ArrayList<WicketResponse.WicketStat> items;

    public FallOfWicketsAdapter(ArrayList<WicketResponse.WicketStat> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public FallOfWicketsAdapter.FallOfWicketsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates without attaching, because RecyclerView adds the row to the parent itself.
        View listItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapetr_fallofwickets, parent, false);
        return new FallOfWicketsViewHolder(listItem);
    }

    @Override
    public void onBindViewHolder(@NonNull FallOfWicketsViewHolder holder, int position) {
        // A failure while binding is only logged, so the row keeps whatever it showed from its
        // previous binding.
        try {
            final WicketResponse.WicketStat item = items.get(position);
            holder.playerNameView.setText(item.getPlayerName());
            // Concatenating with "" converts the runs and over values to text before they reach
            // setText.
            holder.scoreView.setText(item.getRuns() + "");
            holder.ballView.setText(item.getOver() + "");
        } catch (Exception e) {
            Log.e(" Exception ", "" + e);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Caches the three text views once per inflated row.
     */
    public static final class FallOfWicketsViewHolder extends RecyclerView.ViewHolder {

        public final TextView playerNameView;
        public final TextView scoreView;
        public final TextView ballView;

        public FallOfWicketsViewHolder(View itemView) {
            super(itemView);
            playerNameView = itemView.findViewById(R.id.adFallWName);
            scoreView = itemView.findViewById(R.id.adFallScore);
            ballView = itemView.findViewById(R.id.adFallBall);
            ImageView image = itemView.findViewById(R.id.fallImage);
        }
    }
}
