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
        StringBuilder sb;
        TextView textView;
        Exception exception;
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
            boolean contains = seriesMatch.getMatchTime().contains(" at ");
            TextView timeText = fixtureHolder.matchTimeText;
            TextView dateText = fixtureHolder.matchDateText;
            StringBuilder builder;
            if (contains) {
                // The text before "at" is shown as the date, the text after it as the time
                String[] split = seriesMatch.getMatchTime().split(" at ");
                dateText.setVisibility(View.VISIBLE);
                builder = new StringBuilder();
                builder.append("");
                builder.append(split[0]);
                dateText.setText(builder.toString());
                sb = new StringBuilder();
                sb.append("");
                sb.append(split[1]);
                timeText.setText(sb.toString());
            } else {
                // Without "at", the whole string goes to the time view and the date view is
                // hidden.
                dateText.setVisibility(View.GONE);
                builder = new StringBuilder();
                builder.append("");
                builder.append(seriesMatch.getMatchTime());
                timeText.setText(builder.toString());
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
            String result = seriesMatch.getResult();
            textView = fixtureHolder.resultText;
            // A null or empty result hides the result view. Otherwise the view shows the result
            // text.
            if (result == null || seriesMatch.getResult().length() <= 0) {
                textView.setVisibility(View.GONE);
                return;
            }
            textView.setText(seriesMatch.getResult());
            textView.setVisibility(View.VISIBLE);
            return;
        } catch (Exception e) {
            exception = e;
        }

        ErrorLog.log(exception, new StringBuilder(""), " Exception ");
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
            this.cardView = (CardView) this.itemView.findViewById(R.id.SMcard_view);
            this.titleText = (TextView) this.itemView.findViewById(R.id.SMtxtTitle);
            this.venueText = (TextView) this.itemView.findViewById(R.id.SMtxtVenue);
            this.resultText = (TextView) this.itemView.findViewById(R.id.SMtxtResult);
            this.matchTimeText = (TextView) this.itemView.findViewById(R.id.SMtxtMatchTime);
            this.matchDateText = (TextView) this.itemView.findViewById(R.id.SMtxtMatchDate);
            this.leftTeamText = (TextView) this.itemView.findViewById(R.id.SMtxtLeftSideTeam);
            this.rightTeamText = (TextView) this.itemView.findViewById(R.id.SMtxtRightSideTeam);
            this.leftTeamLogo = (ImageView) this.itemView.findViewById(R.id.SMleftSideTeamImg);
            this.rightTeamLogo = (ImageView) this.itemView.findViewById(R.id.SMrightSideTeamImg);
        }
    }
}
