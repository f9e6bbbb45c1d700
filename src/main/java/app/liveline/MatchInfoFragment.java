/*
 * Shows the match header and both teams' player lists on an info tab. onCreateView binds the
 * views, attaches a MatchInfoRefreshListener to the swipe layout, and fires two independent
 * requests keyed by TabHomeActivity.matchId. getMatchInfo fills the team names, logos, title, time
 * and venue from the first list element. getScoreCard fills each team's heading and comma-joined
 * player names. The two responses touch separate views, so they can arrive in either order, but
 * both write to views bound in onCreateView, which must run first.
 */
package app.liveline;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belnebex.baazigarCGL.R;
import com.belnebex.baazigarCGL.activities.TabHomeActivity;
import com.belnebex.baazigarCGL.model.MatchInfo;
import com.belnebex.baazigarCGL.model.ScoreCardResponse;
import com.belnebex.baazigarCGL.utility.ErrorLog;

import java.util.ArrayList;
import java.util.HashMap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MatchInfoFragment extends BaseFragment {

    public SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Used as the loop start and as the index of the only match-info element that is read.
     */
    public static final int ZERO = 0;

    public ImageView teamAImage, teamBImage;
    public TextView teamAName, teamBName, matchName, matchDate, matchVenue;
    public TextView teamATitle, teamBTitle, teamAPlayers, teamBPlayers;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment system adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_info, container, false);

        teamAImage = view.findViewById(R.id.imgTeamA);
        teamAName = view.findViewById(R.id.teamA);

        teamBImage = view.findViewById(R.id.imgTemB);
        teamBName = view.findViewById(R.id.teamB);

        matchName = view.findViewById(R.id.textMatch);
        matchDate = view.findViewById(R.id.textMatchDate);
        matchVenue = view.findViewById(R.id.textMatchVenue);

        teamATitle = view.findViewById(R.id.txtTeamATitle);
        teamAPlayers = view.findViewById(R.id.txtTeamAPlayers);

        teamBPlayers = view.findViewById(R.id.txtTeamBPlayers);
        teamBTitle = view.findViewById(R.id.txtTeamBTitle);

        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);

        swipeRefreshLayout.setOnRefreshListener(new MatchInfoRefreshListener(this));

        // The spinner cycles through these four colours while refreshing.
        swipeRefreshLayout.setColorSchemeResources(
                R.color.colorPrimaryDark,
                R.color.toolbar,
                R.color.colorPrimaryDark_trans,
                R.color.box_bg);

        // Only loadMatchDetails starts and stops the refresh spinner; loadMatchSummary runs alongside
        // it and never touches the spinner.
        loadMatchDetails();
        loadMatchSummary();

        return view;
    }

    public final void loadMatchSummary() {
        if (isNetworkAvailable()) {

            HashMap<String, String> parameters = new HashMap<>();
            // The id is read from the static field on each call, so a refresh uses whatever match
            // id is current at that moment.
            parameters.put("MatchId", "" + TabHomeActivity.matchId);

            createApi(getBaseUrl()).getScoreCard(parameters).enqueue(new Callback<ScoreCardResponse>() {
                @Override
                public void onResponse(
                        Call<ScoreCardResponse> call,
                        Response<ScoreCardResponse> response) {
                    try {
                        if (response.body() != null) {
                            if (response.body().isSuccess()) {

                                // Each innings row adds its names plus a trailing comma; e.g. Team
                                // A rows with getPlayerNames "P1" and "P2" give "P1,P2,".
                                String teamAPlayerNames = "", teamBPlayerNames = "";
                                String teamAHeading = "", teamBHeading = "";

                                // With a null or empty innings list, all four views are set to
                                // empty strings, which clears any earlier content.
                                if (response.body().getInnings() != null && response.body().getInnings().size() > 0) {
                                    for (int i = ZERO; i < response.body().getInnings().size(); i++) {
                                        // Any side other than "Team A" is treated as team B. The
                                        // heading is overwritten on each row, so the last row of a
                                        // side sets its title.
                                        if (response.body().getInnings().get(i).getTeamSide().equalsIgnoreCase("Team A")) {
                                            teamAPlayerNames += response.body().getInnings().get(i).getPlayerNames() + ",";
                                            teamAHeading = response.body().getInnings().get(i).getTeamName();
                                        } else {
                                            teamBPlayerNames += response.body().getInnings().get(i).getPlayerNames() + ",";
                                            teamBHeading = response.body().getInnings().get(i).getTeamName();
                                        }
                                    }
                                }

                                teamATitle.setText(teamAHeading);
                                teamBTitle.setText(teamBHeading);

                                teamAPlayers.setText(teamAPlayerNames);
                                teamBPlayers.setText(teamBPlayerNames);

                            }
                        }
                    } catch (Exception e) {
                        // An exception inside the loop skips all four setText calls, so the views
                        // keep their earlier text.
                        ErrorLog.log(e, new StringBuilder(""), " Exception ");
                    }
                }

                // A transport failure leaves the views unchanged and shows no message.
                @Override
                public void onFailure(
                        Call<ScoreCardResponse> call,
                        Throwable t) {

                }
            });
        } else {
            // Without a network, only loadMatchSummary shows the toast; loadMatchDetails returns
            // silently, so one refresh shows a single message.
            showToastIfAttached(getActivity(), getString(R.string.no_internet));
        }
    }


    /**
     * When offline this does nothing, not even starting the spinner.
     */
    public final void loadMatchDetails() {
        if (isNetworkAvailable()) {

            // Started before the request; each branch of the callback below stops it again.
            startRefreshing(swipeRefreshLayout);

            HashMap<String, String> parameters = new HashMap<>();
            parameters.put("MatchId", "" + TabHomeActivity.matchId);

            createApi(getBaseUrl()).getMatchInfo(parameters).enqueue(new Callback<ArrayList<MatchInfo>>() {

                @Override
                public void onResponse(
                        Call<ArrayList<MatchInfo>> call,
                        Response<ArrayList<MatchInfo>> response) {
                    try {
                        // Only HTTP 200 fills the header. Any other status only stops the spinner.
                        if (response.code() == 200) {

                            // Only element 0 is read. An empty list or a null body throws here,
                            // and the catch below logs it and stops the spinner.
                            teamAName.setText(response.body().get(ZERO).getTeamA());
                            teamBName.setText(response.body().get(ZERO).getTeamB());

                            // The logo loads only when an image name is present. Its address is
                            // the teamURL string resource with the name appended. The outline
                            // drawable shows while loading and on error, and the image is cropped
                            // to a circle.
                            if (response.body().get(ZERO).getTeamAImage() != null) {
                                RequestOptions options = new RequestOptions()
                                        .placeholder(R.drawable.outline)
                                        .circleCrop()
                                        .error(R.drawable.outline);

                                Glide.with(getActivity())
                                        .load(getString(R.string.teamURL) + response.body().get(ZERO).getTeamAImage())
                                        .apply(options)
                                        .into(teamAImage);
                            }

                            if (response.body().get(ZERO).getTeamBImage() != null) {
                                RequestOptions options = new RequestOptions()
                                        .placeholder(R.drawable.outline)
                                        .circleCrop()
                                        .error(R.drawable.outline);

                                Glide.with(getActivity())
                                        .load(getString(R.string.teamURL) + response.body().get(ZERO).getTeamBImage())
                                        .apply(options)
                                        .into(teamBImage);
                            }

                            matchName.setText(response.body().get(ZERO).getTitle());
                            // Concatenation converts the time value to text, whatever its type; a
                            // null value would show as "null".
                            matchDate.setText("" + response.body().get(ZERO).getMatchTime());
                            matchVenue.setText(response.body().get(ZERO).getVenue());

                            stopRefreshing(swipeRefreshLayout);
                        } else {
                            stopRefreshing(swipeRefreshLayout);
                        }
                    } catch (Exception e) {
                        // Also reached when a view or Glide call throws, so the spinner still
                        // stops.
                        ErrorLog.log(e, new StringBuilder(""), " Exception ");
                        stopRefreshing(swipeRefreshLayout);
                    }
                }

                @Override
                public void onFailure(
                        Call<ArrayList<MatchInfo>> call,
                        Throwable t) {
                    // The spinner is stopped before logging, so the user can pull again.
                    stopRefreshing(swipeRefreshLayout);
                    Log.e("onFailure ", "" + t.getMessage());
                }
            });

        }
    }

}
