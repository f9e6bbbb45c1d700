/*
 * Fills a points table, one RecyclerView row per team entry, with the team name, points, wins,
 * losses, no results, matches played and net run rate. Rows are inflated from
 * adapter_points_table, and the list given to the constructor is the data the adapter reads.
 */
package app.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belnebex.baazigarCGL.R;
import com.belnebex.baazigarCGL.model.PointsTableResponse.PointsTableEntry;

import java.util.ArrayList;

public final class PointsTableAdapter extends RecyclerView.Adapter {
    public final ArrayList<PointsTableEntry> teams;

    public PointsTableAdapter(ArrayList teams) {
        this.teams = teams;
    }

    @Override
    public final int getItemCount() {
        return this.teams.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        PointsTableHolder holder = (PointsTableHolder) viewHolder;
        // Binding is wrapped in try, so a faulty entry is logged under its own tag and the other
        // rows still bind.
        try {
            PointsTableEntry pointsTableEntry = this.teams.get(position);
            // Each value is prefixed with "" so that numbers become text for setText rather than
            // being read as resource ids. A null value shows as "null".
            holder.teamName.setText("" + pointsTableEntry.getTeamName());
            holder.points.setText("" + pointsTableEntry.getPts());
            holder.wins.setText("" + pointsTableEntry.getWon());
            holder.losses.setText("" + pointsTableEntry.getLost());
            holder.noResults.setText("" + pointsTableEntry.getNr());
            holder.played.setText("" + pointsTableEntry.getMatches());
            holder.netRunRate.setText("" + pointsTableEntry.getNrr());
        } catch (Exception e) {
            Log.e(" Exception PointsTable", "" + e.getMessage());
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        return new PointsTableHolder(LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.adapter_points_table, recyclerView, false));
    }

    public static final class PointsTableHolder extends RecyclerView.ViewHolder {
        public final TextView teamName;
        public final TextView points;
        public final TextView wins;
        public final TextView losses;
        public final TextView noResults;
        public final TextView played;
        public final TextView netRunRate;

        /**
         * Caches the seven views of a row. The ids tie each column to its field; for example,
         * PTteamNrs holds no results and PTteamPlay holds matches played.
         */
        public PointsTableHolder(View view) {
            super(view);
            this.teamName = view.findViewById(R.id.PTteamName);
            this.points = view.findViewById(R.id.PTteamPoints);
            this.wins = view.findViewById(R.id.PTteamWins);
            this.losses = view.findViewById(R.id.PTteamLoss);
            this.noResults = view.findViewById(R.id.PTteamNrs);
            this.played = view.findViewById(R.id.PTteamPlay);
            this.netRunRate = view.findViewById(R.id.PTteamNRR);
        }
    }
}
