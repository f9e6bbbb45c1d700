package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.belnebex.baazigarCGL.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.belnebex.baazigarCGL.model.SeriesMatch;
import com.belnebex.baazigarCGL.utility.ErrorLog;

import java.util.ArrayList;

/**
 * Binds each item, cast to SeriesMatch, into a series-match card. Team logo URLs are built by
 * putting baseUrl in front of the item's image path.
 */
public final class MatchesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ArrayList<Object> items;
    public final Context context;
    public final String baseUrl;

    public MatchesAdapter(FragmentActivity activity, ArrayList list, String baseUrl) {
        this.items = list;
        this.context = activity;
        this.baseUrl = baseUrl;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_series_matches, viewGroup, false);
        FixtureHolder fixtureHolder = new FixtureHolder(itemView);
        // The click listener is attached once per holder when it is created, not on every bind. It
        // is handed the holder itself because holders are reused for other rows.
        fixtureHolder.cardView.setOnClickListener(new MatchClickListener(this, fixtureHolder));
        return fixtureHolder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            FixtureHolder fixtureHolder = (FixtureHolder) holder;
            // Items are stored as Object. Anything that is not a SeriesMatch throws here and lands
            // in the catch below.
            SeriesMatch seriesMatch = (SeriesMatch) this.items.get(position);
            // For example, team A "IND", team B "AUS" and title "1st T20" show as "IND Vs AUS 1st
            // T20".
            fixtureHolder.titleText.setText(seriesMatch.getTeamA() + " Vs " + seriesMatch.getTeamB() + " " + seriesMatch.getTitle());
            fixtureHolder.venueText.setText(seriesMatch.getVenue());
            fixtureHolder.leftTeamText.setText(seriesMatch.getTeamA());
            fixtureHolder.rightTeamText.setText(seriesMatch.getTeamB());
            // getMatchTime must not be null. "DAY at TIME" gives the date view "DAY" and the time
            // view "TIME"; "at" counts only as a word of its own, so "Sat" is not cut.
            if (seriesMatch.getMatchTime().contains(" at ")) {
                // The text before "at" is shown as the date, the text after it as the time
                String[] split = seriesMatch.getMatchTime().split(" at ");
                fixtureHolder.matchDateText.setVisibility(View.VISIBLE);
                fixtureHolder.matchDateText.setText("" + split[0]);
                fixtureHolder.matchTimeText.setText("" + split[1]);
            } else {
                // Without "at", the whole string goes to the time view and the date view is
                // hidden.
                fixtureHolder.matchDateText.setVisibility(View.GONE);
                fixtureHolder.matchTimeText.setText("" + seriesMatch.getMatchTime());
            }
            if (seriesMatch.getTeamAImage() != null) {
                RequestOptions options = new RequestOptions().placeholder(R.mipmap.ic_launcher).centerCrop().error(R.mipmap.ic_launcher);
                // For example, baseUrl "/img/" with image "ind.png" loads "/img/ind.png". A null
                // image path clears the logo a reused row held.
                Glide.with(this.context).load(this.baseUrl + seriesMatch.getTeamAImage()).apply(options).into(fixtureHolder.leftTeamLogo);
            } else {
                Glide.with(this.context).clear(fixtureHolder.leftTeamLogo);
            }
            if (seriesMatch.getTeamBImage() != null) {
                RequestOptions options = new RequestOptions().placeholder(R.mipmap.ic_launcher).centerCrop().error(R.mipmap.ic_launcher);
                Glide.with(this.context).load(this.baseUrl + seriesMatch.getTeamBImage()).apply(options).into(fixtureHolder.rightTeamLogo);
            } else {
                Glide.with(this.context).clear(fixtureHolder.rightTeamLogo);
            }
            // A null or empty result hides the result view. Otherwise the view shows the result
            // text.
            if (seriesMatch.getResult() == null || seriesMatch.getResult().length() <= 0) {
                fixtureHolder.resultText.setVisibility(View.GONE);
                return;
            }
            fixtureHolder.resultText.setText(seriesMatch.getResult());
            fixtureHolder.resultText.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            ErrorLog.log(e, new StringBuilder(""), " Exception ");
        }
    }

    public final class FixtureHolder extends RecyclerView.ViewHolder {
        public final CardView cardView;
        public final ImageView leftTeamLogo;
        public final TextView leftTeamText;
        public final TextView matchDateText;
        public final TextView matchTimeText;
        public final ImageView rightTeamLogo;
        public final TextView rightTeamText;
        public final TextView resultText;
        public final TextView titleText;
        public final TextView venueText;

        public FixtureHolder(View viewItem) {
            super(viewItem);
            this.cardView = this.itemView.findViewById(R.id.SMcard_view);
            this.titleText = this.itemView.findViewById(R.id.SMtxtTitle);
            this.venueText = this.itemView.findViewById(R.id.SMtxtVenue);
            this.resultText = this.itemView.findViewById(R.id.SMtxtResult);
            this.matchTimeText = this.itemView.findViewById(R.id.SMtxtMatchTime);
            this.matchDateText = this.itemView.findViewById(R.id.SMtxtMatchDate);
            this.leftTeamText = this.itemView.findViewById(R.id.SMtxtLeftSideTeam);
            this.rightTeamText = this.itemView.findViewById(R.id.SMtxtRightSideTeam);
            this.leftTeamLogo = this.itemView.findViewById(R.id.SMleftSideTeamImg);
            this.rightTeamLogo = this.itemView.findViewById(R.id.SMrightSideTeamImg);
        }
    }
}
