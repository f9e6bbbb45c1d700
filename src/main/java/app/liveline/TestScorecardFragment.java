/*
 * Shows a test-match scorecard as four collapsible panels, one per team and innings, filled by
 * three requests that run one after another for the match id read from TabHomeActivity.
 * loadScorecard fetches the innings scores and sorts them into four innings lists and a map keyed
 * by side and innings. On success it calls fetchBowlingScores, whose TestBowlersCallback fills the
 * bowler lists and then sends the wicket request, whose ScoreHeadingCallback fills the wicket
 * lists and writes the headings. Those callbacks write this fragment's public fields directly.
 * Tapping a heading puts a new TeamScoreFragment, built from that slot's three lists, into the
 * slot's container, so a panel shows whatever the lists held when it was opened.
 */
package app.liveline;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belnebex.baazigarCGL.R;
import com.belnebex.baazigarCGL.activities.TabHomeActivity;
import com.belnebex.baazigarCGL.model.BowlerResponse;
import com.belnebex.baazigarCGL.model.BowlerResponse.BowlerStat;
import com.belnebex.baazigarCGL.model.WicketResponse.WicketStat;

import com.belnebex.baazigarCGL.model.ScoreCardResponse;
import com.belnebex.baazigarCGL.model.ScoreCardResponse.InningsScore;
import com.belnebex.baazigarCGL.utility.ErrorLog;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@SuppressWarnings("unchecked")
public class TestScorecardFragment extends BaseFragment implements View.OnClickListener {
    public static final int INITIAL_VALUE = 0;
    /**
     * Holds one entry, MatchId, built in onCreateView and sent with all three requests.
     */
    public HashMap<String, String> requestParams;
    /**
     * Keys are "<team side>-<inning>", for example "Team A-1"; a later innings with the same key
     * replaces the earlier one.
     */
    public HashMap<String, InningsScore> scoresByKey;
    /**
     * Captured in onCreateView before the first load and used as the context for toasts in
     * loadScorecard.
     */
    public FragmentActivity activity;
    public SwipeRefreshLayout swipeRefresh;

    // Teams
    public ArrayList<InningsScore> teamAInningsOne, teamBInningsOne, teamAInningsTwo, teamBInningsTwo;

    /**
     * Filled by TestBowlersCallback and null until its first response. Slots follow the panels:
     * one is Team A first innings, two Team B first, three Team A second, four Team B second.
     */
    public ArrayList<BowlerStat> teamAFirstBowlers, teamBFirstBowlers, teamASecondBowlers, teamBSecondBowlers;
    /**
     * Filled by ScoreHeadingCallback, in the same slot order as the bowler lists, and null until
     * its first response.
     */
    public ArrayList<WicketStat> teamAFirstWickets, teamBFirstWickets, teamASecondWickets, teamBSecondWickets;

    // Toggle Buttons
    public LinearLayout toggleOne, toggleTwo, toggleThree, toggleFour;

    // Containers
    public FrameLayout containerOne, containerTwo, containerThree, containerFour;

    // Headings TextViews
    public TextView teamOneHeading, teamTwoHeading, teamThreeHeading, teamFourHeading;


    // Panel state per toggle (0 = hidden, 1 = shown)
    public int toggleStateOne = INITIAL_VALUE, toggleStateTwo = INITIAL_VALUE, toggleStateThree = INITIAL_VALUE, toggleStateFour = INITIAL_VALUE;

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.test_scorecard, container, false);

        // Containers
        containerOne = v.findViewById(R.id.main_containerOne);
        containerTwo = v.findViewById(R.id.main_containerTwo);
        containerThree = v.findViewById(R.id.main_containerThree);
        containerFour = v.findViewById(R.id.main_containerFour);

        // Buttons *************
        toggleOne = v.findViewById(R.id.toggleViewOne);
        // All four toggles share this fragment as listener; onClick tells them apart by view id.
        toggleOne.setOnClickListener(this);
        teamOneHeading = v.findViewById(R.id.headingTeamScoreOne);

        toggleTwo = v.findViewById(R.id.toggleViewTwo);
        toggleTwo.setOnClickListener(this);
        teamTwoHeading = v.findViewById(R.id.headingTeamScoreTwo);

        toggleThree = v.findViewById(R.id.toggleViewThree);
        toggleThree.setOnClickListener(this);
        teamThreeHeading = v.findViewById(R.id.headingTeamScoreThree);

        toggleFour = v.findViewById(R.id.toggleViewFour);
        toggleFour.setOnClickListener(this);
        teamFourHeading = v.findViewById(R.id.headingTeamScoreFour);


        // Request parameters for the scorecard calls
        requestParams = new HashMap<>();
        // The match id is read once when the view is created; a later change to
        // TabHomeActivity.matchId is not sent until the view is created again.
        requestParams.put("MatchId", TabHomeActivity.matchId + "");
        // Set before loadScorecard, which passes it to showToastIfAttached.
        activity = getActivity();
        swipeRefresh = v.findViewById(R.id.swipeRefreshLayout);
        swipeRefresh.setOnRefreshListener(new TestScorecardRefreshListener(this));
        // Runs after swipeRefresh is found, since loadScorecard starts its spinner.
        loadScorecard();
        return v;
    }

    @Override
    public final void onClick(View view) {
        // Each toggle id maps to panel slot 1 to 4; any other id matches no case and does nothing.
        int toggleId = view.getId();
        try {
            switch (toggleId) {
                case R.id.toggleViewOne:
                    togglePanel(1);
                    break;
                case R.id.toggleViewTwo:
                    togglePanel(2);
                    break;
                case R.id.toggleViewThree:
                    togglePanel(3);
                    break;
                case R.id.toggleViewFour:
                    togglePanel(4);
                    break;
            }
        } catch (Exception e) {
            // Logs failures from togglePanel, such as replaceFragment when the fragment has no
            // activity.
            ErrorLog.log(e, new StringBuilder(""), " onClick TestScoreCard");
        }
    }

    public final void togglePanel(int toggleId) {
        if (toggleId == 1) {
            // The state alternates between 0 and 1. Opening a panel hides the other three and
            // resets their state, so one tap on any of them opens it.
            if (toggleStateOne == INITIAL_VALUE) {
                containerOne.setVisibility(View.VISIBLE);
                containerTwo.setVisibility(View.GONE);
                containerThree.setVisibility(View.GONE);
                containerFour.setVisibility(View.GONE);
                // Example: tap one opens panel one and sets its state to 1; tap two then opens
                // panel two, sets it to 1 and resets one to 0; tap two again hides everything and
                // returns two to 0.
                replaceFragment(R.id.main_containerOne, new TeamScoreFragment(teamAInningsOne, teamAFirstBowlers, teamAFirstWickets));
                toggleStateOne += 1;
                toggleStateTwo = toggleStateThree = toggleStateFour = INITIAL_VALUE;
            } else {
                // All four containers are hidden, though only this panel can be open; the fragment
                // stays in the container, only hidden.
                containerOne.setVisibility(View.GONE);
                containerTwo.setVisibility(View.GONE);
                containerThree.setVisibility(View.GONE);
                containerFour.setVisibility(View.GONE);
                // Back to 0, so the next tap opens the panel again with a fresh fragment built
                // from the current lists.
                toggleStateOne -= 1;
            }
        } else if (toggleId == 2) {
            if (toggleStateTwo == INITIAL_VALUE) {
                containerOne.setVisibility(View.GONE);
                containerTwo.setVisibility(View.VISIBLE);
                containerThree.setVisibility(View.GONE);
                containerFour.setVisibility(View.GONE);
                // Panel two holds Team B's first innings, not Team A's second.
                replaceFragment(R.id.main_containerTwo, new TeamScoreFragment(teamBInningsOne, teamBFirstBowlers, teamBFirstWickets));
                toggleStateTwo += 1;
                toggleStateOne = toggleStateThree = toggleStateFour = INITIAL_VALUE;
            } else {
                containerOne.setVisibility(View.GONE);
                containerTwo.setVisibility(View.GONE);
                containerThree.setVisibility(View.GONE);
                containerFour.setVisibility(View.GONE);
                toggleStateTwo -= 1;
            }
        } else if (toggleId == 3) {
            if (toggleStateThree == INITIAL_VALUE) {
                containerOne.setVisibility(View.GONE);
                containerTwo.setVisibility(View.GONE);
                containerThree.setVisibility(View.VISIBLE);
                containerFour.setVisibility(View.GONE);
                // Panel three holds Team A's second innings.
                replaceFragment(R.id.main_containerThree, new TeamScoreFragment(teamAInningsTwo, teamASecondBowlers, teamASecondWickets));
                toggleStateThree += 1;
                toggleStateOne = toggleStateTwo = toggleStateFour = INITIAL_VALUE;
            } else {
                containerOne.setVisibility(View.GONE);
                containerTwo.setVisibility(View.GONE);
                containerThree.setVisibility(View.GONE);
                containerFour.setVisibility(View.GONE);
                toggleStateThree -= 1;
            }
        } else if (toggleId == 4) {
            if (toggleStateFour == INITIAL_VALUE) {
                containerOne.setVisibility(View.GONE);
                containerTwo.setVisibility(View.GONE);
                containerThree.setVisibility(View.GONE);
                containerFour.setVisibility(View.VISIBLE);
                // Panel four holds Team B's second innings.
                replaceFragment(R.id.main_containerFour, new TeamScoreFragment(teamBInningsTwo, teamBSecondBowlers, teamBSecondWickets));
                toggleStateFour += 1;
                toggleStateOne = toggleStateTwo = toggleStateThree = INITIAL_VALUE;
            } else {
                containerOne.setVisibility(View.GONE);
                containerTwo.setVisibility(View.GONE);
                containerThree.setVisibility(View.GONE);
                containerFour.setVisibility(View.GONE);
                toggleStateFour -= 1;
            }
        }
    }


    /**
     * Replaces the fragment in the container, so each open leaves one fragment with tag "TestTeam"
     * there. The fragment manager comes from the host activity, not a child manager.
     */
    public final void replaceFragment(int containerId, Fragment fragment) {
        // Needs the fragment attached; getActivity is not checked here.
        FragmentManager fragMan = getActivity().getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction fragTransaction = fragMan.beginTransaction();
        fragTransaction.replace(containerId, fragment, "TestTeam");
        // commit schedules the transaction on the main thread, so the new fragment appears after
        // this call returns.
        fragTransaction.commit();
    }


    /**
     * Static and given the fragment explicitly; in this code it is called only after a successful
     * scorecard response, which is what makes scoresByKey non-null for the rest of the chain.
     */
    public static void fetchBowlingScores(TestScorecardFragment fragment) {
        try {
            Call<BowlerResponse> bowlerCall = fragment.createApi(fragment.getBaseUrl()).getBowlingScores(fragment.requestParams);
            // The callback keeps the fragment and, after filling the bowler lists, sends the
            // wicket request itself.
            bowlerCall.enqueue(new TestBowlersCallback(fragment));
        } catch (Exception e) {
            ErrorLog.log(e, new StringBuilder(""), " Exception ");
        }
    }


    public final void loadScorecard() {
        try {
            if (getActivity() == null) {
                return;
            }
            // Unlike the news list, being offline shows a no_internet toast before returning.
            if (!isNetworkAvailable()) {
                showToastIfAttached(activity, getString(R.string.no_internet));
                return;
            }
            startRefreshing(swipeRefresh);
            // The bowling and wicket requests later use the same base address and parameters.
            Call<ScoreCardResponse> scoreCall = createApi(getBaseUrl()).getScoreCard(requestParams);
            scoreCall.enqueue(new Callback<ScoreCardResponse>() {
                @Override
                public final void onResponse(@NonNull Call<ScoreCardResponse> call, @NonNull Response<ScoreCardResponse> response) {
                    try {
                        ScoreCardResponse scoreCardResponse = response.body();
                        if (scoreCardResponse != null && scoreCardResponse.isSuccess()) {
                            // The map and the four lists are replaced only on success; an error
                            // keeps the data from an earlier load.
                            scoresByKey = new HashMap<>();
                            teamAInningsOne = new ArrayList<>();
                            teamBInningsOne = new ArrayList<>();
                            teamAInningsTwo = new ArrayList<>();
                            teamBInningsTwo = new ArrayList<>();

                            if (response.body().getInnings().size() > 0) {
                                for (int i = 0; i < response.body().getInnings().size(); i++) {
                                    // Only sides equal to "Team A" or "Team B", in any case, go
                                    // into a list; any other side goes into no list but is still
                                    // put in scoresByKey.
                                    if (response.body().getInnings().get(i).getTeamSide().equalsIgnoreCase("Team A")) {
                                        // The inning is compared as a number here, while the
                                        // bowler and wicket callbacks compare the string "1"; any
                                        // inning other than 1 goes to the second-innings list.
                                        if (response.body().getInnings().get(i).getInning() == 1) {
                                            // An innings is listed if it has an image URL, or else
                                            // if runs or wickets differ from "0". Example: no
                                            // image, runs "0", wickets "1" is kept; no image, runs
                                            // "0", wickets "0" is left out of the list.
                                            if (response.body().getInnings().get(i).getImageUrl().length() > 0) {
                                                teamAInningsOne.add(response.body().getInnings().get(i));
                                            } else if (!response.body().getInnings().get(i).getRuns().equals("0") || !response.body().getInnings().get(i).getWickets().equals("0")) {
                                                teamAInningsOne.add(response.body().getInnings().get(i));
                                            }
                                        } else {
                                            if (response.body().getInnings().get(i).getImageUrl().length() > 0) {
                                                teamAInningsTwo.add(response.body().getInnings().get(i));
                                            } else if (!response.body().getInnings().get(i).getRuns().equals("0") || !response.body().getInnings().get(i).getWickets().equals("0")) {
                                                teamAInningsTwo.add(response.body().getInnings().get(i));
                                            }
                                        }
                                    } else if (response.body().getInnings().get(i).getTeamSide().equalsIgnoreCase("Team B")) {
                                        if (response.body().getInnings().get(i).getInning() == 1) {
                                            if (response.body().getInnings().get(i).getImageUrl().length() > 0) {
                                                teamBInningsOne.add(response.body().getInnings().get(i));
                                            } else if (!response.body().getInnings().get(i).getRuns().equals("0") || !response.body().getInnings().get(i).getWickets().equals("0")) {
                                                teamBInningsOne.add(response.body().getInnings().get(i));
                                            }
                                        } else {
                                            if (response.body().getInnings().get(i).getImageUrl().length() > 0) {
                                                teamBInningsTwo.add(response.body().getInnings().get(i));
                                            } else if (!response.body().getInnings().get(i).getRuns().equals("0") || !response.body().getInnings().get(i).getWickets().equals("0")) {
                                                teamBInningsTwo.add(response.body().getInnings().get(i));
                                            }
                                        }
                                    }
                                    // Every innings is mapped, including those left out of the
                                    // lists, so its heading can still appear. Example: side "Team
                                    // A" and inning 2 give the key "Team A-2".
                                    scoresByKey.put(
                                            response.body().getInnings().get(i).getTeamSide()
                                                    + "-"
                                                    + response.body().getInnings().get(i).getInning(),
                                            response.body().getInnings().get(i));
                                }
                            }
                            // The spinner stops here, before the bowling and wicket responses
                            // arrive.
                            stopRefreshing(swipeRefresh);
                            // Starts the rest of the chain only after the scores map and innings
                            // lists are filled.
                            TestScorecardFragment.fetchBowlingScores(TestScorecardFragment.this);
                        } else {
                            stopRefreshing(swipeRefresh);
                            // A null body, as an error status gives, or a reported failure ends
                            // the chain here with an api_error toast.
                            showToastIfAttached(activity, getString(R.string.api_error));
                        }
                    } catch (Exception e) {
                        ErrorLog.log(e, new StringBuilder(""), " Exception ");
                    }
                }

                @Override
                public final void onFailure(@NonNull Call<ScoreCardResponse> call, @NonNull Throwable t) {
                    stopRefreshing(swipeRefresh);
                    // No response arrived, so the chain stops and the panels keep their earlier
                    // data.
                    showToastIfAttached(activity, getString(R.string.inter_conn_weak));
                }
            });
        } catch (Exception e) {
            ErrorLog.log(e, new StringBuilder(""), " Exception ");
        }
    }
}
