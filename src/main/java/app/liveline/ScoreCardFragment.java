/*
 * Builds the score-card screen as two collapsible panels, one per team. Each panel holds a
 * TeamScoreFragment made from that team's batting rows, bowlers and wickets. Those three pairs of
 * lists are fields written by loadPlayerScores, BowlersCallback and WicketsCallback, and
 * toggleView reads them on each tap. A panel opened before the chain completes therefore receives
 * null or earlier lists. The team headings and toggle rows are only made visible at the chain's
 * end.
 */
package app.liveline;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belnebex.baazigarCGL.R;
import com.belnebex.baazigarCGL.activities.TabHomeActivity;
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

/**
 * Loads the score card in three requests that run in a fixed order: batting, then bowling
 * (BowlersCallback), then fall of wickets (WicketsCallback). Each request starts only after
 * the previous one succeeds.
 */
public class ScoreCardFragment extends BaseFragment implements View.OnClickListener {

    public FrameLayout containerOne, containerTwo;
    public SwipeRefreshLayout swipeRefreshLayout;
    /**
     * All three requests share this map; it is built once in onCreateView(), so the match id is the one that
     * was current when the view was created.
     */
    public HashMap<String, String> requestParams;
    /**
     * Captured once in onCreateView. The callbacks use it for their toasts even after
     * getActivity() has changed.
     */
    public FragmentActivity activity;
    public static final int ZERO = 0;
    // Keyed by team side and innings number, e.g. "Team A-1"
    public HashMap<String, InningsScore> inningsByKey;
    /**
     * Batting rows per side, kept by the filter in loadPlayerScores and rebuilt only on a
     * successful response.
     */
    public ArrayList<InningsScore> teamAPlayerScores;
    public ArrayList<InningsScore> teamBPlayerScores;
    /**
     * Open flags for the two panels; toggleView keeps each at 0 or 1.
     */
    public int toggleCountOne = 0;
    public int toggleCountTwo = 0;
    public LinearLayout toggleViewOne, toggleViewTwo;
    public TextView headingTeamOne, headingTeamTwo;
    public ArrayList<BowlerStat> teamABowlers;
    public ArrayList<BowlerStat> teamBBowlers;

    public ArrayList<WicketStat> teamAWickets;
    public ArrayList<WicketStat> teamBWickets;


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.scorecard, container, false);

        containerOne = view.findViewById(R.id.main_containerOne);
        containerTwo = view.findViewById(R.id.main_containerTwo);

        toggleViewOne = view.findViewById(R.id.toggleViewOne);
        toggleViewOne.setOnClickListener(this);

        headingTeamOne = view.findViewById(R.id.headingTeamScoreOne);

        toggleViewTwo = view.findViewById(R.id.toggleViewTwo);
        toggleViewTwo.setOnClickListener(this);

        headingTeamTwo = view.findViewById(R.id.headingTeamScoreTwo);

        // Must be built before loadPlayerScores below, which sends this map.
        requestParams = new HashMap<>();
        requestParams.put("MatchId", "" + TabHomeActivity.matchId);

        activity = getActivity();

        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setOnRefreshListener(new ScoreCardRefreshListener(this));

        loadPlayerScores();

        return view;
    }

    public final void loadPlayerScores() {
        try {
            // Nothing happens while the fragment has no activity.
            if (getActivity() != null) {
                if (isNetworkAvailable()) {

                    startRefreshing(swipeRefreshLayout);

                    createApi(getBaseUrl()).getScoreCard(requestParams).enqueue(new Callback<ScoreCardResponse>() {

                        @Override
                        public void onResponse(
                                Call<ScoreCardResponse> call,
                                Response<ScoreCardResponse> response) {

                            try {
                                if (response.body() != null && response.body().isSuccess()) {

                                    // A fresh map and fresh lists on each success, so a refresh
                                    // replaces earlier rows instead of adding to them.
                                    inningsByKey = new HashMap<>();
                                    teamAPlayerScores = new ArrayList<>();
                                    teamBPlayerScores = new ArrayList<>();

                                    // getInnings() is not null-checked; a null list throws into
                                    // the catch below, which only logs it.
                                    if (response.body().getInnings().size() > 0) {
                                        for (int i = ZERO; i < response.body().getInnings().size(); i++) {
                                            if (response.body().getInnings().get(i).getTeamSide().equalsIgnoreCase("Team A")) {
                                                // A row is kept when it has a non-empty batting
                                                // status. Otherwise it is kept only if wickets or
                                                // runs differ from "0": a row with no status, runs
                                                // "0" and wickets "0" is dropped, while runs "12"
                                                // keeps it.
                                                if (response.body().getInnings().get(i).getBattingStatus().length() > 0) {
                                                    teamAPlayerScores.add(response.body().getInnings().get(i));
                                                } else {
                                                    if (!response.body().getInnings().get(i).getWickets().equals("0") || !response.body().getInnings().get(i).getRuns().equals("0")) {
                                                        teamAPlayerScores.add(response.body().getInnings().get(i));
                                                    }
                                                }
                                            } else if (response.body().getInnings().get(i).getTeamSide().equalsIgnoreCase("Team B")) {
                                                if (response.body().getInnings().get(i).getBattingStatus().length() > 0) {
                                                    teamBPlayerScores.add(response.body().getInnings().get(i));
                                                } else {
                                                    if (!response.body().getInnings().get(i).getWickets().equals("0") || !response.body().getInnings().get(i).getRuns().equals("0")) {
                                                        teamBPlayerScores.add(response.body().getInnings().get(i));
                                                    }
                                                }
                                            }

                                            // For each side and innings the last row wins, because
                                            // put overwrites earlier rows with the same key.
                                            String key = response.body().getInnings().get(i).getTeamSide() + "-" + response.body().getInnings().get(i).getInning();
                                            inningsByKey.put(key, response.body().getInnings().get(i));
                                        }
                                    }

                                    // The spinner stops after batting; the bowling and wicket
                                    // requests run without it.
                                    stopRefreshing(swipeRefreshLayout);
                                    fetchBowlingScores(ScoreCardFragment.this);

                                } else {
                                    // A null body or unsuccessful response starts no follow-up
                                    // request and leaves the lists from the last load in place.
                                    stopRefreshing(swipeRefreshLayout);
                                    showToastIfAttached(activity, getString(R.string.api_error));
                                }
                            } catch (Exception e) {
                                ErrorLog.log(e, new StringBuilder(""), " Exception ");
                            }
                        }

                        @Override
                        public void onFailure(
                                Call<ScoreCardResponse> call,
                                Throwable t) {
                            stopRefreshing(swipeRefreshLayout);
                            // On transport failure the chain stops here and the toggle rows are
                            // never revealed by this load.
                            showToastIfAttached(activity, getString(R.string.inter_conn_weak));
                        }
                    });
                } else {
                    showToastIfAttached(activity, getString(R.string.no_internet));
                }
            }
        } catch (Exception e) {
            ErrorLog.log(e, new StringBuilder(""), " Exception ");
        }
    }

    /**
     * Static and given the fragment explicitly. It sends the same requestParams, and
     * BowlersCallback continues the chain.
     */
    public static void fetchBowlingScores(ScoreCardFragment fragment) {
        try {

            fragment.createApi(fragment.getBaseUrl())
                    .getBowlingScores(fragment.requestParams)
                    .enqueue(new BowlersCallback(
                            fragment));

        } catch (Exception e) {
            ErrorLog.log(e, new StringBuilder(""), " Exception ");
        }
    }

    /**
     * type 1 is team A and type 2 is team B. Each counter stays at 0 or 1 and acts as an
     * open/closed flag. Opening one panel hides the other panel and resets that panel's counter,
     * so the next tap on that other side opens it.
     */
    public final void toggleView(int type) {
        if (type == 1) {
            if (toggleCountOne == 0) {
                containerOne.setVisibility(View.VISIBLE);
                containerTwo.setVisibility(View.GONE);

                // The fragment receives the current list references, which are null if their
                // request has not completed yet.
                TeamScoreFragment teamScoreFragment = new TeamScoreFragment(teamAPlayerScores, teamABowlers, teamAWickets);

                // Uses the hosting activity's fragment manager, read at tap time, not this
                // fragment's child manager.
                androidx.fragment.app.FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

                // Both containers use the same tag; every open replaces the fragment in its
                // container.
                fragmentTransaction.replace(R.id.main_containerOne, teamScoreFragment, "TestTeam");
                fragmentTransaction.commit();

                // Trace: both 0; tap 1 gives one=1, two=0, panel one shown; tap 2 gives two=1,
                // one=0, panel two shown, one hidden; tap 2 again gives two=0, both hidden.
                toggleCountOne += 1;
                toggleCountTwo = 0;
            } else {
                containerOne.setVisibility(View.GONE);
                containerTwo.setVisibility(View.GONE);

                // Back to 0, so the next tap on this side rebuilds and shows the panel.
                toggleCountOne -= 1;
            }
        } else if (type == 2) {
            if (toggleCountTwo == 0) {
                containerOne.setVisibility(View.GONE);
                containerTwo.setVisibility(View.VISIBLE);

                TeamScoreFragment teamScoreFragment = new TeamScoreFragment(teamBPlayerScores, teamBBowlers, teamBWickets);

                androidx.fragment.app.FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

                fragmentTransaction.replace(R.id.main_containerTwo, teamScoreFragment, "TestTeam");
                fragmentTransaction.commit();

                toggleCountTwo += 1;
                toggleCountOne = 0;
            } else {
                containerOne.setVisibility(View.GONE);
                containerTwo.setVisibility(View.GONE);

                toggleCountTwo -= 1;
            }
        }
    }

    @Override
    public final void onClick(View v) {
        try {
            // Taps on any other view id do nothing.
            switch (v.getId()) {
                case R.id.toggleViewOne:
                    toggleView(1);
                    break;

                case R.id.toggleViewTwo:
                    toggleView(2);
                    break;
            }
        } catch (Exception e) {
            // Exceptions from toggleView, such as a null activity, are logged here instead of
            // crashing.
            ErrorLog.log(e, new StringBuilder(""), " onClick ScoreCard");
        }
    }
}
