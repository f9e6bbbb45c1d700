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

/**
 * Binds a list of finished matches to rows showing teams, logos, scores and the result text. The
 * list is held by reference, so changes to it show only after a notify call.
 */
public final class MatchResultAdapter extends RecyclerView.Adapter {
    public final ArrayList<MatchListItem> matches;

    public final Context context;

    public MatchResultAdapter(FragmentActivity fragmentActivity, ArrayList arrayList) {
        this.matches = arrayList;
        this.context = fragmentActivity;
    }

    @Override
    public final int getItemCount() {
        return this.matches.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i2) {
        MatchResultHolder approveViewHolder = (MatchResultHolder) viewHolder;
        // Fields are set on every bind because holders are reused; the paths that have no logo,
        // overs or score clear what a reused row held.
        MatchListItem matchListItem = this.matches.get(i2);
        String title = matchListItem.getTitle();
        TextView textView = approveViewHolder.title;
        textView.setText(title);
        approveViewHolder.venue.setText(matchListItem.getVenue());
        approveViewHolder.matchTime.setText(matchListItem.getMatchTime());
        approveViewHolder.leftTeam.setText(matchListItem.getTeamA());
        approveViewHolder.rightTeam.setText(matchListItem.getTeamB());
        approveViewHolder.result.setText(matchListItem.getResult());
        // A logo loads only when the team image name is present. Its URL is the image base plus
        // the name joined with no separator.
        if (matchListItem.getTeamAImage() != null) {
            RequestOptions options = new RequestOptions().placeholder(R.mipmap.ic_launcher).centerCrop().error(R.mipmap.ic_launcher);
            Glide.with(this.context).load(matchListItem.getImageUrl() + matchListItem.getTeamAImage()).apply(options).into(approveViewHolder.leftTeamImage);
        } else {
            Glide.with(this.context).clear(approveViewHolder.leftTeamImage);
        }
        if (matchListItem.getTeamBImage() != null) {
            RequestOptions options = new RequestOptions().placeholder(R.mipmap.ic_launcher).centerCrop().error(R.mipmap.ic_launcher);
            Glide.with(this.context).load(matchListItem.getImageUrl() + matchListItem.getTeamBImage()).apply(options).into(approveViewHolder.rightTeamImage);
        } else {
            Glide.with(this.context).clear(approveViewHolder.rightTeamImage);
        }
        // Scores are shown only when both teams have runs. If either is null, both score and
        // overs fields are emptied.
        if (matchListItem.getTeamARuns() != null && matchListItem.getTeamBRuns() != null) {
            // Scores like "120/4(20.0)" are split into the score and the overs part
            if (matchListItem.getTeamARuns().contains("(")) {
                // For "120/4(20.0)" the split gives "120/4" and "20.0)". The overs text becomes
                // "(20.0))", because the closing bracket is kept from the split and then added
                // again.
                String[] split = matchListItem.getTeamARuns().split("\\(");
                approveViewHolder.scoreA.setText(split[0]);
                StringBuilder sb = new StringBuilder("(");
                sb.append(split[1]);
                sb.append(")");
                approveViewHolder.oversA.setText(sb.toString());
            } else {
                approveViewHolder.scoreA.setText(matchListItem.getTeamARuns());
                approveViewHolder.oversA.setText("");
            }
            if (matchListItem.getTeamBRuns().contains("(")) {
                String[] split2 = matchListItem.getTeamBRuns().split("\\(");
                approveViewHolder.scoreB.setText(split2[0]);
                StringBuilder sb2 = new StringBuilder("(");
                sb2.append(split2[1]);
                sb2.append(")");
                approveViewHolder.oversB.setText(sb2.toString());
                // Returning here is the same as falling through, since nothing follows the team B
                // block.
                return;
            }
            approveViewHolder.scoreB.setText(matchListItem.getTeamBRuns());
            approveViewHolder.oversB.setText("");
        } else {
            approveViewHolder.scoreA.setText("");
            approveViewHolder.oversA.setText("");
            approveViewHolder.scoreB.setText("");
            approveViewHolder.oversB.setText("");
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i2) {
        return new MatchResultHolder(LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.adapter_matches_result, recyclerView, false));
    }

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

        /**
         * View ids come from adapter_matches_result. A missing id yields a null field and a crash
         * on first bind.
         */
        public MatchResultHolder(View view) {
            super(view);
            this.title = (TextView) view.findViewById(R.id.ratxtTitle);
            this.result = (TextView) view.findViewById(R.id.ratxtResult);
            this.venue = (TextView) view.findViewById(R.id.ratxtVenue);
            this.matchTime = (TextView) view.findViewById(R.id.ratxtMatchTime);
            this.leftTeam = (TextView) view.findViewById(R.id.ratxtLeftSideTeam);
            this.rightTeam = (TextView) view.findViewById(R.id.ratxtRightSideTeam);
            this.leftTeamImage = (ImageView) view.findViewById(R.id.raleftSideTeamImg);
            this.rightTeamImage = (ImageView) view.findViewById(R.id.rarightSideTeamImg);
            this.scoreA = (TextView) view.findViewById(R.id.adRScorea);
            this.scoreB = (TextView) view.findViewById(R.id.adRScoreb);
            this.oversA = (TextView) view.findViewById(R.id.adROvers);
            this.oversB = (TextView) view.findViewById(R.id.adROversb);
        }
    }
}
