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

/**
 * Binds a batting scorecard row: name, dismissal, runs, balls, boundaries and strike rate.
 */
public final class PlayersAdapter extends RecyclerView.Adapter {
    public final ArrayList<InningsScore> players;

    public PlayersAdapter(ArrayList arrayList) {
        this.players = arrayList;
    }

    @Override
    public final int getItemCount() {
        return this.players.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i2) {
        PlayerHolder approveViewHolder = (PlayerHolder) viewHolder;
        TextView textView = approveViewHolder.name;
        try {
            InningsScore inningsScore = this.players.get(i2);
            // A value of 1 marks a batsman who is not out
            textView.setText(inningsScore.getNotOut().intValue() == 1 ? inningsScore.getName() + "*" : inningsScore.getName());
            String e = inningsScore.getOutBy();
            TextView textView2 = approveViewHolder.outBy;
            // A null or blank dismissal hides the field (8 is GONE), so not-out batsmen take no
            // space for it.
            if (e == null || inningsScore.getOutBy().trim().length() <= 0) {
                textView2.setVisibility(8);
            } else {
                textView2.setText("" + inningsScore.getOutBy());
                textView2.setVisibility(View.VISIBLE);
            }
            approveViewHolder.score.setText("" + inningsScore.getRuns());
            approveViewHolder.balls.setText("" + inningsScore.getBalls());
            approveViewHolder.fours.setText("" + inningsScore.getFours());
            approveViewHolder.sixes.setText("" + inningsScore.getSixes());
            int intValue = Integer.parseInt(inningsScore.getRuns());
            TextView textView3 = approveViewHolder.strikeRate;
            // With zero runs the rate reads "0.00" without dividing, so zero balls faced cannot
            // cause a division there.
            if (intValue == 0) {
                textView3.setText("0.00");
            } else {
                // Strike rate: runs per hundred balls
                StringBuilder sb = new StringBuilder();
                NumberFormat format = new DecimalFormat("#.#");
                double intValue2 = Integer.parseInt(inningsScore.getRuns());
                int intValue3 = inningsScore.getBalls();
                // For 45 runs off 30 balls the rate is 45/30*100 = 150. With runs above zero but
                // no balls, the double division gives Infinity instead of throwing.
                sb.append(format.format(intValue2 / ((double) intValue3) * 100.0));
                sb.append("");
                textView3.setText(sb.toString());
            }
        } catch (Exception e2) {
            StringBuilder sb2 = new StringBuilder("");
            sb2.append(e2.getMessage());
            Log.e(" Exception ", sb2.toString());
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i2) {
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

        public PlayerHolder(View view) {
            super(view);
            this.name = (TextView) view.findViewById(R.id.PAtxtPlayerName);
            this.score = (TextView) view.findViewById(R.id.PAtxtPlayerScore);
            this.balls = (TextView) view.findViewById(R.id.PAtxtPlayerBalls);
            this.fours = (TextView) view.findViewById(R.id.PAtxtPlayerFours);
            this.sixes = (TextView) view.findViewById(R.id.PAtxtPlayerSix);
            this.strikeRate = (TextView) view.findViewById(R.id.PAtxtPlayerSR);
            this.outBy = (TextView) view.findViewById(R.id.PAoutBy);
            ImageView imageView = (ImageView) view.findViewById(R.id.PAimg_player);
        }
    }
}
