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
 * Binds player rankings: rank, name and points, each text-converted, so null shows as "null".
 */
public final class RankingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ArrayList<PlayerRank> rankings;
    public final Context context;

    public RankingAdapter(FragmentActivity fragmentActivity, ArrayList arrayList) {
        this.rankings = arrayList;
        this.context = fragmentActivity;
    }

    @Override
    public final int getItemCount() {
        return this.rankings.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i2) {
        RankingHolder holder = (RankingHolder) viewHolder;
        PlayerRank ranking = this.rankings.get(i2);
        String str = "" + ranking.getRank();
        TextView textView = holder.rank;
        textView.setText(str);
        String str2 = "" + ranking.getName();
        TextView textView2 = holder.playerName;
        textView2.setText(str2);
        holder.points.setText("" + ranking.getPoints());
        // The parity result is not used, and every card gets the same white background.
        int i3 = i2 % 2;
        holder.card.setBackgroundColor(context.getResources().getColor(R.color.colorWhite));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i2) {
        return new RankingHolder(LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.ranking_adapter, recyclerView, false));
    }

    public static final class RankingHolder extends RecyclerView.ViewHolder {
        public final TextView rank;
        public final TextView playerName;
        public final TextView points;
        public final CardView card;

        public RankingHolder(View view) {
            super(view);
            this.card = (CardView) view.findViewById(R.id.RAmailY);
            this.rank = (TextView) view.findViewById(R.id.RAtxtRank);
            this.playerName = (TextView) view.findViewById(R.id.RAtxtPlayerName);
            this.points = (TextView) view.findViewById(R.id.RAtxtPoints);
        }
    }
}
