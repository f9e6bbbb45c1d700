/*
 * Drives an ExpandableListView of matches. Each group is a heading string, and its children are
 * the MatchItem list stored in childrenByGroup under that exact string. getGroupView shows the
 * heading up to its first "@". getChildView fills a match card with teams, date and time,
 * Glide-loaded team images, and a Live, Today or Upcoming state with scores, overs and market
 * rates. That state comes from matchDetails when liveStatus is 1, and otherwise from the JSON
 * strings the item carries, parsed with Gson. Tapping a card starts TabHomeActivity with the match
 * id, a series name or title, and the match type.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.belnebex.baazigarCGL.R;
import com.belnebex.baazigarCGL.activities.TabHomeActivity;
import com.belnebex.baazigarCGL.model.LiveScoreData;
import com.belnebex.baazigarCGL.model.LiveScoreResponse;
import com.belnebex.baazigarCGL.model.MatchDetails;
import com.belnebex.baazigarCGL.model.OddsData;
import com.belnebex.baazigarCGL.model.RunsResponse;

import com.google.gson.Gson;
import com.belnebex.baazigarCGL.model.MatchItem;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/* Expandable list of matches grouped by heading; each child opens the match detail screen. */
public final class MatchExpandableListAdapter extends BaseExpandableListAdapter {


    /**
     * Today's date as "dd-MM-yyyy" in the default locale, computed once in the constructor and
     * compared with each item's date to choose "Today".
     */
    public final String today;
    /**
     * Used to inflate rows, to load images through Glide, and to start the detail activity.
     */
    public final Context context;
    /**
     * Group keys in display order; each key must exist in childrenByGroup, or getChild and
     * getChildrenCount throw a NullPointerException.
     */
    public final List<String> groups;
    /**
     * Prefix joined to each relative image path before Glide loads it.
     */
    public final String imageBaseUrl;
    /**
     * Child lists keyed by the full group string, including any text after "@".
     */
    public final HashMap<String, ArrayList<MatchItem>> childrenByGroup;

    public MatchExpandableListAdapter(FragmentActivity context,
                                      ArrayList<String> groups,
                                      HashMap<String, ArrayList<MatchItem>> childrenByGroup,
                                      String imageBaseUrl) {
        this.context = context;
        this.groups = groups;
        this.childrenByGroup = childrenByGroup;
        today = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());
        this.imageBaseUrl = imageBaseUrl;

    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Looks up the group's key, then the child at that index in its list; an out-of-range
        // index throws.
        return childrenByGroup.get(groups.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids are only positions, which is why hasStableIds reports false.
        return childPosition;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        final MatchItem clicked = (MatchItem) getChild(groupPosition, childPosition);
        // Reuses the recycled row when there is one; otherwise it inflates with a null parent, so
        // no parent layout parameters are applied.
        convertView = (convertView == null ?
                ((LayoutInflater) context.getSystemService
                        (Context.LAYOUT_INFLATER_SERVICE)).inflate
                        (R.layout.adapter_live_match_new, null) : convertView);

        TextView dateText = convertView.findViewById(R.id.adLtxtDate);
        TextView scorea = convertView.findViewById(R.id.adLscorea);
        TextView scoreb = convertView.findViewById(R.id.adLscoreb);
        final TextView timeText = convertView.findViewById(R.id.adLtxtTime);
        TextView result = convertView.findViewById(R.id.adLtxtResult);
        final TextView liveTxt = convertView.findViewById(R.id.adLliveTxt);
        TextView titleText = convertView.findViewById(R.id.adLtxtTitle);
        TextView rateA = convertView.findViewById(R.id.adLrate);
        TextView rateB = convertView.findViewById(R.id.adLrate2);
        TextView oversA = convertView.findViewById(R.id.adLovers);
        TextView oversB = convertView.findViewById(R.id.adLoversb);
        TextView favouriteText = convertView.findViewById(R.id.adLfav);
        TextView teamA = convertView.findViewById(R.id.adLtxtLeftSideTeam);
        TextView teamB = convertView.findViewById(R.id.adLtxtRightSideTeam);
        TextView matchType = convertView.findViewById(R.id.adLmatchTypeAd);
        LinearLayout fav = convertView.findViewById(R.id.adLrateLL);
        CardView cardView = convertView.findViewById(R.id.adLcard_view);

        ImageView imgleft = convertView.findViewById(R.id.adLleftSideTeamImg);
        ImageView imgRight = convertView.findViewById(R.id.adLrightSideTeamImg);

        // The whole bind runs in one try. An exception part way through is logged and leaves the
        // remaining views, and the click listener, as they were from the row's previous use.
        try {
            titleText.setText("" + clicked.getTitle());
            matchType.setText("" + clicked.getMatchType());
            teamA.setText("" + clicked.getTeamA());
            teamB.setText("" + clicked.getTeamB().trim());
            // "at" is matched as a word of its own. For "12 Mar at 7:30 PM" the split gives
            // "12 Mar" and "7:30 PM".
            if (clicked.getDateTime().contains(" at ")) {
                String[] time = clicked.getDateTime().split(" at ");
                // If " at " appears more than once, only the first two pieces are shown.
                dateText.setText("" + time[0]);     //Date
                timeText.setText("" + time[1]);  // set time
            } else {
                dateText.setText("" + clicked.getDateTime());  //Date
                timeText.setText("");
            }

            // A null image path clears the image a recycled row held.
            if (clicked.getTeamAImage() != null) {
                // The launcher icon shows while the image loads and also if loading fails.
                RequestOptions requestOptions = new RequestOptions()
                        .placeholder(R.mipmap.ic_launcher)
                        .centerCrop()
                        .error(R.mipmap.ic_launcher);
                Glide.with(context)
                        .load(imageBaseUrl + clicked.getTeamAImage())
                        .apply(requestOptions)
                        .into(imgleft);
            } else {
                Glide.with(context).clear(imgleft);
            }

            if (clicked.getTeamBImage() != null) {
                RequestOptions requestOptions = new RequestOptions()
                        .placeholder(R.mipmap.ic_launcher)
                        .centerCrop()
                        .error(R.mipmap.ic_launcher);
                Glide.with(context)
                        .load(imageBaseUrl + clicked.getTeamBImage())
                        .apply(requestOptions)
                        .into(imgRight);
            } else {
                Glide.with(context).clear(imgRight);
            }

            // A liveStatus of 1 takes every value from matchDetails; any other value falls through
            // to the item's JSON strings below.
            if (clicked.liveStatus == 1) {
                MatchDetails details = clicked.matchDetails;
                fav.setVisibility(View.VISIBLE);
                // A bowler value other than "0" means the match is under way; otherwise the item's
                // date decides between Today and Upcoming.
                if (!details.getBowler().equalsIgnoreCase("0")) {
                    liveTxt.setText("Live");
                } else if (today.trim().equals(clicked.getDate().trim())) {
                    liveTxt.setText("Today");
                } else {
                    liveTxt.setText("Upcoming");
                }

                scorea.setVisibility(View.VISIBLE);
                scoreb.setVisibility(View.VISIBLE);
                result.setVisibility(View.GONE);

                liveTxt.setText("Live");
                // Team names from matchDetails replace the names set from the item above.
                teamA.setText("" + details.getTeamA());
                teamB.setText("" + details.getTeamB());
                scorea.setText("" + details.getWicketA());

                // A banner replaces the team image only when it is non-null; otherwise the image
                // loaded above stays.
                if (details.getTeamABanner() != null) {
                    RequestOptions requestOptions = new RequestOptions()
                            .placeholder(R.mipmap.ic_launcher)
                            .centerCrop()
                            .error(R.mipmap.ic_launcher);
                    Glide.with(context)
                            .load(imageBaseUrl + details.getTeamABanner())
                            .apply(requestOptions)
                            .into(imgleft);
                }

                if (details.getTeamBBanner() != null) {
                    RequestOptions requestOptions = new RequestOptions()
                            .placeholder(R.mipmap.ic_launcher)
                            .centerCrop()
                            .error(R.mipmap.ic_launcher);
                    Glide.with(context)
                            .load(imageBaseUrl + details.getTeamBBanner())
                            .apply(requestOptions)
                            .into(imgRight);
                }

                // A team B score of "0/0" means the second side has not batted, so its score is
                // hidden.
                if (details.getWicketB().equals("0/0")) {
                    scoreb.setVisibility(View.GONE);
                } else {
                    scoreb.setVisibility(View.VISIBLE);
                }

                // An overs value of "0.0" hides team A's overs.
                if (!details.getOversA().equals("0.0")) {
                    oversA.setVisibility(View.VISIBLE);
                } else {
                    oversA.setVisibility(View.GONE);
                }

                // The score is split at "(": "120/3(15.2)" gives "120/3" for scoreb and "15.2)",
                // which becomes "(15.2)" in oversB. Only the first two pieces are used.
                if (details.getWicketB().contains("(")) {
                    String[] scoreParts = details.getWicketB().split("\\(");
                    scoreb.setText("" + scoreParts[0]);
                    oversB.setText("(" + scoreParts[1]);
                    oversB.setVisibility(View.VISIBLE);
                } else {
                    scoreb.setText("" + details.getWicketB());
                    // Clears overs B so that a recycled row does not keep an earlier value.
                    oversB.setText("");
                }

                // Trims and brackets the overs, so "12.4 " shows as "(12.4)".
                oversA.setText("(" + details.getOversA().trim() + ")");   //overs for team A ;
                rateA.setText("" + details.getRateA());   //market rate for team A ;
                rateB.setText("" + details.getRateB());   //market rate for team B ;

                // A rate A of "0" hides the rate row.
                if (details.getRateA().equalsIgnoreCase("0")) {
                    fav.setVisibility(View.GONE);
                } else {
                    // Otherwise the rate row is hidden only for Test matches.
                    fav.setVisibility(details.getMatchType().equals("Test") ? View.GONE : View.VISIBLE);
                }
            } else {
                // Starts the row as Today or Upcoming with every score, overs, rate and result
                // view hidden; the JSON block below can then fill it in.
                if (today.trim().equals(clicked.getDate().trim())) {
                    liveTxt.setText("Today");
                    scorea.setVisibility(View.GONE);
                    scoreb.setVisibility(View.GONE);
                    fav.setVisibility(View.GONE);
                    oversA.setVisibility(View.GONE);
                    result.setVisibility(View.GONE);
                    oversB.setVisibility(View.GONE);
                } else {
                    liveTxt.setText("Upcoming");
                    scorea.setVisibility(View.GONE);
                    scoreb.setVisibility(View.GONE);
                    oversB.setVisibility(View.GONE);
                    fav.setVisibility(View.GONE);
                    oversA.setVisibility(View.GONE);
                    result.setVisibility(View.GONE);
                }

                LiveScoreResponse data = null;
                // An empty live-data string leaves data null and skips the block below; the string
                // itself must not be null.
                if (clicked.getLiveDataJson().length() > 0) {
                    data = (new Gson()).fromJson(clicked.getLiveDataJson(), LiveScoreResponse.class);
                }

                if (data != null && clicked.getLiveDataJson().length() > 0) {
                    // The runs JSON is parsed only when live data exists, and the market rates and
                    // favourite come from it.
                    RunsResponse runsResponse = (new Gson()).fromJson(clicked.getRunsJson(), RunsResponse.class);
                    LiveScoreData liveData = data.getLiveData();
                    OddsData odds = runsResponse.getRuns();

                    // Shows the rate row first; it is hidden again further down for a rate A of
                    // "0" or for a Test match.
                    fav.setVisibility(View.VISIBLE);
                    // Only a bowler other than "0" switches the row to Live; otherwise it keeps
                    // the Today or Upcoming label set above.
                    if (!liveData.getBowler().equalsIgnoreCase("0")) {
                        liveTxt.setText("Live");
                        scorea.setVisibility(View.VISIBLE);
                        scorea.setVisibility(View.VISIBLE);
                        result.setVisibility(View.GONE);
                    }

                    teamA.setText("" + liveData.getTeamA());
                    teamB.setText("" + liveData.getTeamB());

                    if (liveData.getTeamABanner() != null) {
                        RequestOptions requestOptions = new RequestOptions()
                                .placeholder(R.mipmap.ic_launcher)
                                .centerCrop()
                                .error(R.mipmap.ic_launcher);
                        Glide.with(context)
                                .load(imageBaseUrl + liveData.getTeamABanner())
                                .apply(requestOptions)
                                .into(imgleft);
                    }

                    if (liveData.getTeamBBanner() != null) {
                        RequestOptions requestOptions = new RequestOptions()
                                .placeholder(R.mipmap.ic_launcher)
                                .centerCrop()
                                .error(R.mipmap.ic_launcher);
                        Glide.with(context)
                                .load(imageBaseUrl + liveData.getTeamBBanner())
                                .apply(requestOptions)
                                .into(imgRight);
                    }

                    scorea.setText("" + liveData.getWicketA());
                    // Overs B is first taken from its own field and is overwritten when score B
                    // carries overs in brackets.
                    oversB.setText("" + liveData.getOversB());

                    if (liveData.getWicketB().contains("(")) {
                        String[] scoreParts = liveData.getWicketB().split("\\(");
                        scoreb.setText("" + scoreParts[0]);
                        oversB.setText("(" + scoreParts[1]);
                        oversB.setVisibility(View.VISIBLE);
                    } else {
                        // Without brackets, oversB keeps the getOversB text but stays hidden, as
                        // set above.
                        scoreb.setText("" + liveData.getWicketB());
                    }

                    oversA.setText("(" + liveData.getOversA().trim() + ")");   //overs for team A ;
                    rateA.setText("" + odds.getRateA());   //market rate for team A ;
                    rateB.setText("" + odds.getRateB());   //market rate for team B ;
                    // The favourite text is set only on this JSON path; the liveStatus path leaves
                    // it as it was.
                    favouriteText.setText("" + odds.getFavourite());



                    if (liveData.getWicketB().equals("0/0")) {
                        scoreb.setVisibility(View.GONE);
                    } else {
                        scoreb.setVisibility(View.VISIBLE);
                    }

                    if (!liveData.getOversA().equals("0.0")) {
                        oversA.setVisibility(View.VISIBLE);
                    } else {
                        oversA.setVisibility(View.GONE);
                    }

                    // A rate A of "0" hides the rate row, as does a Test match.
                    if (odds.getRateA().equalsIgnoreCase("0")) {
                        fav.setVisibility(View.GONE);
                    } else {
                        fav.setVisibility(liveData.getMatchType().equals("Test") ? View.GONE : View.VISIBLE);
                    }
                }
            }

            // A new listener replaces the previous one on every bind and captures this row's item,
            // so a tap opens the match bound last.
            cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Log.e(" onClick ", "listPosition :  " + groupPosition + " isLastChild "
                            + isLastChild + " expandedListPosition : " + childPosition);

                    try {
                        Intent intent = new Intent(context, TabHomeActivity.class);
                        // Concatenating with "" passes the match id as a String extra.
                        intent.putExtra("MatchId", "" + clicked.getMatchId());

                        LiveScoreResponse data = null;
                        // The live JSON is parsed again on tap, because the parse done during
                        // binding is not kept.
                        if (clicked.getLiveDataJson().length() > 0) {
                            data = (new Gson()).fromJson(clicked.getLiveDataJson(), LiveScoreResponse.class);
                        }

                        if (data != null) {
                            LiveScoreData liveData = data.getLiveData();
                            String seriesName;
                            // Text before the first "Match" becomes the series name, e.g. "Asia
                            // Cup 5th Match | ..." gives "Asia Cup 5th ". Otherwise the text
                            // before "|" is used. If that text contains "C.RR", only the part
                            // before "C.RR" is kept, minus its last character. So "IND 150/3 C.RR
                            // 7.5 | ..." gives "IND 150/3".
                            if (liveData.getTitle().contains("Match")) {
                                seriesName = liveData.getTitle().substring(0, liveData.getTitle().indexOf("Match"));
                            } else if (liveData.getTitle().substring(0, liveData.getTitle().indexOf("|")).contains("C.RR")) {
                                String[] split = liveData.getTitle().substring(0,
                                        liveData.getTitle().indexOf("|")).split("C.RR");
                                String actual = split[0];
                                seriesName = "" + actual.substring(0, actual.length() - 1);
                            } else {
                                // A title without "|" makes indexOf return -1, so substring
                                // throws; the catch below logs it and no screen opens.
                                seriesName = "" + liveData.getTitle().substring(0, liveData.getTitle().indexOf("|"));
                            }

                            intent.putExtra("Match", seriesName);
                            intent.putExtra("MatchType", "Live");
                        } else {
                            // With no live JSON the detail screen opens in Result mode, using the
                            // item's own title.
                            intent.putExtra("MatchType", "Result");
                            intent.putExtra("Match", clicked.getTitle());
                        }
                        intent.putExtra("MatchT", "" + clicked.getMatchType());
                        // Starts the activity from the adapter's context, which the constructor
                        // takes as a FragmentActivity.
                        context.startActivity(intent);
                    } catch (Exception e) {
                        Log.e(" Exception ", "" + e);
                    }
                }
            });

        } catch (Exception e) {
            Log.e(" Exception ", "" + e);
        }
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Throws a NullPointerException if the group's key has no list in childrenByGroup.
        return childrenByGroup.get(groups.get(groupPosition)).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {
        String headerTitle = (String) this.getGroup(groupPosition);
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated with no parent, as in getChildView.
            convertView = inflater.inflate(R.layout.test_match_playing_heading, null);
        }

        try {
            ImageView parentIndicator = convertView.findViewById(R.id.ivGroupIndicator);
            // Marks the indicator selected while the group is expanded.
            parentIndicator.setSelected(isExpanded);
            TextView playingHeading = convertView.findViewById(R.id.headingTxt);
            // Only the text before the first "@" is shown, so "Live Matches@1" shows "Live
            // Matches"; a heading without "@" is shown whole.
            String[] splits = headerTitle.split("@");
            playingHeading.setText("" + splits[0]);
        } catch (Exception e) {
            Log.e(" Exception ", "" + e);
        }

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        // Group and child ids are positions, which change whenever the data changes.
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

}
