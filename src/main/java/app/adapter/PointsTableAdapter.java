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

/**
 * Binds one points-table row per team. Each value is shown as its string form, so null shows as
 * "null".
 */
public final class PointsTableAdapter extends RecyclerView.Adapter {
    public final ArrayList<PointsTableEntry> teams;

    public PointsTableAdapter(ArrayList arrayList) {
        this.teams = arrayList;
    }

    @Override
    public final int getItemCount() {
        return this.teams.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i2) {
        PointsTableHolder approveViewHolder = (PointsTableHolder) viewHolder;
        // A failing entry is logged under its own tag, and the row keeps its old text.
        try {
            PointsTableEntry pointsTableEntry = this.teams.get(i2);
            approveViewHolder.teamName.setText("" + pointsTableEntry.getTeamName());
            approveViewHolder.points.setText("" + pointsTableEntry.getPts());
            approveViewHolder.wins.setText("" + pointsTableEntry.getWon());
            approveViewHolder.losses.setText("" + pointsTableEntry.getLost());
            approveViewHolder.noResults.setText("" + pointsTableEntry.getNr());
            approveViewHolder.played.setText("" + pointsTableEntry.getMatches());
            approveViewHolder.netRunRate.setText("" + pointsTableEntry.getNrr());
        } catch (Exception e2) {
            StringBuilder sb = new StringBuilder("");
            sb.append(e2.getMessage());
            Log.e(" Exception PointsTable", sb.toString());
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i2) {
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

        public PointsTableHolder(View view) {
            super(view);
            this.teamName = (TextView) view.findViewById(R.id.PTteamName);
            this.points = (TextView) view.findViewById(R.id.PTteamPoints);
            this.wins = (TextView) view.findViewById(R.id.PTteamWins);
            this.losses = (TextView) view.findViewById(R.id.PTteamLoss);
            this.noResults = (TextView) view.findViewById(R.id.PTteamNrs);
            this.played = (TextView) view.findViewById(R.id.PTteamPlay);
            this.netRunRate = (TextView) view.findViewById(R.id.PTteamNRR);
        }
    }
}
