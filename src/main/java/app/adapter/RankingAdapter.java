/*
 * Lists ranking entries, each row inflated from ranking_adapter and showing rank, name and points.
 * Every row is painted white on each bind. The bind has no try block, so an exception from an
 * entry reaches RecyclerView.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.belnebex.baazigarCGL.R;
import com.belnebex.baazigarCGL.model.PlayerRank;

import java.util.ArrayList;

/**
 * Typed on RecyclerView.ViewHolder, so onBindViewHolder still casts each holder to RankingHolder.
 */
public final class RankingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ArrayList<PlayerRank> rankings;
    public final Context context;

    public RankingAdapter(FragmentActivity fragmentActivity, ArrayList rankings) {
        this.rankings = rankings;
        this.context = fragmentActivity;
    }

    @Override
    public final int getItemCount() {
        return this.rankings.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        RankingHolder holder = (RankingHolder) viewHolder;
        PlayerRank ranking = this.rankings.get(position);
        // "" + turns rank and points into text, so setText never reads a number as a resource id;
        // a null name shows as "null".
        holder.rank.setText("" + ranking.getRank());
        holder.playerName.setText("" + ranking.getName());
        holder.points.setText("" + ranking.getPoints());
        int parity = position % 2;
        // The colour is set on every bind, so a reused card always ends up white.
        holder.card.setBackgroundColor(context.getResources().getColor(R.color.colorWhite));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        return new RankingHolder(LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.ranking_adapter, recyclerView, false));
    }

    public static final class RankingHolder extends RecyclerView.ViewHolder {
        public final TextView rank;
        public final TextView playerName;
        public final TextView points;
        public final CardView card;

        public RankingHolder(View view) {
            super(view);
            // The card is the view whose background the bind paints.
            this.card = view.findViewById(R.id.RAmailY);
            this.rank = view.findViewById(R.id.RAtxtRank);
            this.playerName = view.findViewById(R.id.RAtxtPlayerName);
            this.points = view.findViewById(R.id.RAtxtPoints);
        }
    }
}
