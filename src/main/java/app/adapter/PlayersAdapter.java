/*
 * Shows one innings' batting card. Each row gives a batsman's name, dismissal, runs, balls, fours
 * and sixes, and a strike rate worked out from runs and balls. Binding runs inside one try block,
 * so a row whose data fails (for example runs that are not a number) logs the error and keeps only
 * the fields set before the failure.
 */
package app.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belnebex.baazigarCGL.R;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;

import com.belnebex.baazigarCGL.model.ScoreCardResponse.InningsScore;

public final class PlayersAdapter extends RecyclerView.Adapter {
    public final ArrayList<InningsScore> players;

    public PlayersAdapter(ArrayList players) {
        this.players = players;
    }

    @Override
    public final int getItemCount() {
        return this.players.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        PlayerHolder holder = (PlayerHolder) viewHolder;
        try {
            InningsScore inningsScore = this.players.get(position);
            // A value of 1 marks a batsman who is not out
            holder.name.setText(inningsScore.getNotOut().intValue() == 1 ? inningsScore.getName() + "*" : inningsScore.getName());
            // A null or blank dismissal hides the field, so not-out batsmen take no space for it.
            if (inningsScore.getOutBy() == null || inningsScore.getOutBy().trim().length() <= 0) {
                holder.outBy.setVisibility(View.GONE);
            } else {
                holder.outBy.setText("" + inningsScore.getOutBy());
                holder.outBy.setVisibility(View.VISIBLE);
            }
            // The counts are turned into text with "" + so that setText treats them as strings and
            // not as resource ids.
            holder.score.setText("" + inningsScore.getRuns());
            holder.balls.setText("" + inningsScore.getBalls());
            holder.fours.setText("" + inningsScore.getFours());
            holder.sixes.setText("" + inningsScore.getSixes());
            // Runs arrive as a string and are parsed here. A value that is not a whole number
            // throws, and the bind ends in the catch below.
            int runs = Integer.parseInt(inningsScore.getRuns());
            if (runs == 0) {
                // Zero runs skips the division and shows a fixed "0.00".
                holder.strikeRate.setText("0.00");
            } else {
                // Strike rate: runs per hundred balls
                NumberFormat format = new DecimalFormat("#.#");
                double runsScored = Integer.parseInt(inningsScore.getRuns());
                int balls = inningsScore.getBalls();
                holder.strikeRate.setText(format.format(runsScored / ((double) balls) * 100.0));
            }
        } catch (Exception e) {
            Log.e(" Exception ", "" + e.getMessage());
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        return new PlayerHolder(LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.adapter_players, recyclerView, false));
    }

    public static final class PlayerHolder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final TextView score;
        public final TextView balls;
        public final TextView fours;
        public final TextView sixes;
        public final TextView strikeRate;
        public final TextView outBy;

        /**
         * Each column's view is looked up once here, so binds only set text and visibility.
         */
        public PlayerHolder(View view) {
            super(view);
            this.name = view.findViewById(R.id.PAtxtPlayerName);
            this.score = view.findViewById(R.id.PAtxtPlayerScore);
            this.balls = view.findViewById(R.id.PAtxtPlayerBalls);
            this.fours = view.findViewById(R.id.PAtxtPlayerFours);
            this.sixes = view.findViewById(R.id.PAtxtPlayerSix);
            this.strikeRate = view.findViewById(R.id.PAtxtPlayerSR);
            this.outBy = view.findViewById(R.id.PAoutBy);
            ImageView imageView = view.findViewById(R.id.PAimg_player);
        }
    }
}
