/*
 * Shows finished matches as RecyclerView rows. onCreateViewHolder inflates adapter_matches_result
 * into a MatchResultHolder that caches its views, and onBindViewHolder fills one holder from the
 * MatchListItem at that position. The list passed to the constructor is kept as the adapter's
 * data, so whoever owns it must tell the adapter when it changes. Binding sets the text fields,
 * loads each team logo with Glide, and splits each team's runs string into a score and an overs
 * field.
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

import com.bumptech.glide.Glide;
import com.belnebex.baazigarCGL.R;
import com.belnebex.baazigarCGL.model.MatchListResponse.MatchListItem;

import java.util.ArrayList;

import com.bumptech.glide.request.RequestOptions;

public final class MatchResultAdapter extends RecyclerView.Adapter {
    public final ArrayList<MatchListItem> matches;

    public final Context context;

    public MatchResultAdapter(FragmentActivity fragmentActivity, ArrayList matches) {
        this.matches = matches;
        // Glide uses this activity as the context for every logo request made while binding.
        this.context = fragmentActivity;
    }

    @Override
    public final int getItemCount() {
        return this.matches.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MatchResultHolder holder = (MatchResultHolder) viewHolder;
        // Fields are set on every bind because holders are reused; the paths that have no logo,
        // overs or score clear what a reused row held.
        MatchListItem matchListItem = this.matches.get(position);
        holder.title.setText(matchListItem.getTitle());
        holder.venue.setText(matchListItem.getVenue());
        holder.matchTime.setText(matchListItem.getMatchTime());
        holder.leftTeam.setText(matchListItem.getTeamA());
        holder.rightTeam.setText(matchListItem.getTeamB());
        holder.result.setText(matchListItem.getResult());
        if (matchListItem.getTeamAImage() != null) {
            // The logo address is the item's image base URL with the team's image name appended.
            // The launcher icon is shown while the image loads and again if the load fails.
            RequestOptions options = new RequestOptions().placeholder(R.mipmap.ic_launcher).centerCrop().error(R.mipmap.ic_launcher);
            Glide.with(this.context).load(matchListItem.getImageUrl() + matchListItem.getTeamAImage()).apply(options).into(holder.leftTeamImage);
        } else {
            Glide.with(this.context).clear(holder.leftTeamImage);
        }
        if (matchListItem.getTeamBImage() != null) {
            RequestOptions options = new RequestOptions().placeholder(R.mipmap.ic_launcher).centerCrop().error(R.mipmap.ic_launcher);
            Glide.with(this.context).load(matchListItem.getImageUrl() + matchListItem.getTeamBImage()).apply(options).into(holder.rightTeamImage);
        } else {
            Glide.with(this.context).clear(holder.rightTeamImage);
        }
        // Scores are shown only when both teams have runs. If either is null, both score and
        // overs fields are emptied.
        if (matchListItem.getTeamARuns() != null && matchListItem.getTeamBRuns() != null) {
            // Scores like "120/4(20.0)" are split into the score and the overs part
            if (matchListItem.getTeamARuns().contains("(")) {
                // split keeps the text before the first "(" as the score and the text after it for
                // the overs. Because split drops the bracket itself, it is written back in front
                // of the overs.
                String[] split = matchListItem.getTeamARuns().split("\\(");
                holder.scoreA.setText(split[0]);
                holder.oversA.setText("(" + split[1] + ")");
            } else {
                holder.scoreA.setText(matchListItem.getTeamARuns());
                holder.oversA.setText("");
            }
            if (matchListItem.getTeamBRuns().contains("(")) {
                String[] split = matchListItem.getTeamBRuns().split("\\(");
                holder.scoreB.setText(split[0]);
                holder.oversB.setText("(" + split[1] + ")");
                // The return only skips the no-bracket lines below; this is already the last step
                // of the method.
                return;
            }
            holder.scoreB.setText(matchListItem.getTeamBRuns());
            holder.oversB.setText("");
        } else {
            holder.scoreA.setText("");
            holder.oversA.setText("");
            holder.scoreB.setText("");
            holder.oversB.setText("");
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        // The row is inflated with attachToRoot false because RecyclerView attaches it itself. The
        // parent is still passed so that the layout's size attributes apply.
        return new MatchResultHolder(LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.adapter_matches_result, recyclerView, false));
    }

    /**
     * Holds the views of one row, looked up once when the holder is made so that binding does no
     * lookups.
     */
    public static final class MatchResultHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView result;
        public final TextView venue;
        public final TextView matchTime;
        public final TextView leftTeam;
        public final TextView rightTeam;
        public final ImageView leftTeamImage;
        public final ImageView rightTeamImage;
        public final TextView scoreA;
        public final TextView oversA;
        public final TextView scoreB;
        public final TextView oversB;

        public MatchResultHolder(View view) {
            super(view);
            this.title = view.findViewById(R.id.ratxtTitle);
            this.result = view.findViewById(R.id.ratxtResult);
            this.venue = view.findViewById(R.id.ratxtVenue);
            this.matchTime = view.findViewById(R.id.ratxtMatchTime);
            this.leftTeam = view.findViewById(R.id.ratxtLeftSideTeam);
            this.rightTeam = view.findViewById(R.id.ratxtRightSideTeam);
            this.leftTeamImage = view.findViewById(R.id.raleftSideTeamImg);
            this.rightTeamImage = view.findViewById(R.id.rarightSideTeamImg);
            this.scoreA = view.findViewById(R.id.adRScorea);
            this.scoreB = view.findViewById(R.id.adRScoreb);
            // The overs fields use their own ids: score A pairs with adROvers and score B with
            // adROversb.
            this.oversA = view.findViewById(R.id.adROvers);
            this.oversB = view.findViewById(R.id.adROversb);
        }
    }
}
