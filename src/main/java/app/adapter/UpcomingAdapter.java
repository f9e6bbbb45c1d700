/*
 * Fills each upcoming-match row from a list of items: title, venue, a date and a time split out of
 * one string, both team logos, the winning team's logo and two rates. onCreateViewHolder inflates
 * a row and wraps it in UpcomingHolder, which looks up its views once. onBindViewHolder then
 * rewrites those views for each position. When an image path or the winner is null, it clears that
 * logo so a reused row does not keep an old image.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.belnebex.baazigarCGL.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

import app.model.UpcomingMatchResponse;

/**
 * Binds UpcomingMatchResponse.UpcomingMatch items. Unlike MatchesAdapter, each item carries its own base URL
 * for logos, and nothing here catches exceptions.
 */
public final class UpcomingAdapter extends RecyclerView.Adapter {

    public final ArrayList<UpcomingMatchResponse.UpcomingMatch> items;
    public final Context context;

    /**
     * The list is kept as given, not copied, so later changes to it show only after the adapter is
     * notified. Its elements must be UpcomingMatch, because the raw list is not checked here.
     */
    public UpcomingAdapter(FragmentActivity activity, ArrayList list) {
        this.items = list;
        this.context = activity;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // No click listener is attached to these rows.
        return new UpcomingHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_upcoming_matchs, viewGroup, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates UpcomingHolder.
        UpcomingHolder upcomingHolder = (UpcomingHolder) holder;
        UpcomingMatchResponse.UpcomingMatch item = this.items.get(position);
        upcomingHolder.titleText.setText(item.getTitle());
        upcomingHolder.venueText.setText(item.getVenue());
        upcomingHolder.matchTimeText.setText(item.getDateTime());
        // getDateTime must not be null. "DAY at TIME" gives the date view "DAY" and the time view
        // "TIME" ("at" as a word of its own). Without it, the date view is hidden and the time view
        // shows the whole string.
        if (item.getDateTime().contains(" at ")) {
            // The text before "at" is shown as the date, the text after it as the time
            String[] split = item.getDateTime().split(" at ");
            // For example, "Sat 12 Mar at 7:30 PM" shows "Sat 12 Mar" and "7:30 PM". Only the
            // first two parts are shown. The text after " at " must not be empty: split drops
            // trailing empty strings, so "Sat at " gives one element and split[1] throws.
            upcomingHolder.matchDateText.setVisibility(View.VISIBLE);
            upcomingHolder.matchDateText.setText("" + split[0]);
            upcomingHolder.matchTimeText.setText("" + split[1]);
        } else {
            upcomingHolder.matchDateText.setVisibility(View.GONE);
            upcomingHolder.matchTimeText.setText("" + item.getDateTime());
        }
        upcomingHolder.leftTeamText.setText(item.getTeamA());
        upcomingHolder.rightTeamText.setText(item.getTeamB());
        if (item.getTeamAImage() != null) {
            RequestOptions options = new RequestOptions().placeholder(R.mipmap.ic_launcher).centerCrop().error(R.mipmap.ic_launcher);
            // The logo URL is the item's base URL followed by its image path. A null image path
            // clears the logo a reused row held.
            Glide.with(this.context).load(item.getBaseUrl() + item.getTeamAImage()).apply(options).into(upcomingHolder.leftTeamLogo);
        } else {
            Glide.with(this.context).clear(upcomingHolder.leftTeamLogo);
        }
        if (item.getTeamBImage() != null) {
            RequestOptions options = new RequestOptions().placeholder(R.mipmap.ic_launcher).centerCrop().error(R.mipmap.ic_launcher);
            Glide.with(this.context).load(item.getBaseUrl() + item.getTeamBImage()).apply(options).into(upcomingHolder.rightTeamLogo);
        } else {
            Glide.with(this.context).clear(upcomingHolder.rightTeamLogo);
        }
        // Any winner value other than team A's name, including team B's name or an unknown one,
        // loads team B's logo. A null image path is joined as the text "null", so the URL ends in
        // "null" and the view is not cleared.
        if (item.getWinner() != null) {
            // Show the logo of the winning team
            String winnerLogoUrl = item.getWinner().equals(item.getTeamA()) ? item.getBaseUrl() + item.getTeamAImage() : item.getBaseUrl() + item.getTeamBImage();
            RequestOptions options = new RequestOptions().placeholder(R.mipmap.ic_launcher).centerCrop().error(R.mipmap.ic_launcher);
            Glide.with(this.context).load(winnerLogoUrl).apply(options).into(upcomingHolder.teamLogo);
        } else {
            Glide.with(this.context).clear(upcomingHolder.teamLogo);
        }
        // When either rate is null, both rate views are left as they were. For example, rateA "45"
        // with rateB "" shows "00" in both.
        if (item.getRateA() != null && item.getRateB() != null) {
            if (item.getRateA().length() <= 0 || item.getRateB().length() <= 0) {
                upcomingHolder.rateA.setText("00");
                upcomingHolder.rateB.setText("00");
                return;
            }
            upcomingHolder.rateA.setText("" + item.getRateA());
            upcomingHolder.rateB.setText("" + item.getRateB());
        }
    }

    /**
     * Static, so rows hold no reference to the adapter. teamLogo shows the winner's logo, and
     * rateA and rateB show the two rates.
     */
    public static final class UpcomingHolder extends RecyclerView.ViewHolder {
        public final TextView leftTeamText;
        public final ImageView leftTeamLogo;
        public final TextView matchDateText;
        public final TextView matchTimeText;
        public final ImageView rightTeamLogo;
        public final TextView rightTeamText;
        public final TextView titleText;
        public final TextView venueText;
        public final ImageView teamLogo;
        public final TextView rateA;
        public final TextView rateB;

        public UpcomingHolder(View viewItem) {
            super(viewItem);
            this.matchDateText = this.itemView.findViewById(R.id.UAtxtMatchDate);
            this.rateA = this.itemView.findViewById(R.id.adURateA);
            this.rateB = this.itemView.findViewById(R.id.adURateB);
            this.teamLogo = this.itemView.findViewById(R.id.favTeamLogo);
            this.titleText = this.itemView.findViewById(R.id.UAtxtTitle);
            this.venueText = this.itemView.findViewById(R.id.UAtxtVenue);
            this.matchTimeText = this.itemView.findViewById(R.id.UAtxtMatchTime);
            this.leftTeamText = this.itemView.findViewById(R.id.UAtxtLeftSideTeam);
            this.rightTeamText = this.itemView.findViewById(R.id.UAtxtRightSideTeam);
            this.leftTeamLogo = this.itemView.findViewById(R.id.UAleftSideTeamImg);
            this.rightTeamLogo = this.itemView.findViewById(R.id.UArightSideTeamImg);
        }
    }
}
