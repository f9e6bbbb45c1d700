/*
 * Fills a match page with score, batting, bowling and odds values from two inputs. showLiveData
 * uses the first LiveLineItem of a list and parses two JSON strings it carries with Gson.
 * updateData reads the same kinds of values straight from a MatchDetails object. onCreateView
 * binds every view field, and both fill methods write only through those fields, so they depend on
 * the view having been created first. onResume, when the network check passes, starts the refresh
 * spinner and enqueues a live-line request for TabHomeActivity.matchId. Each fill method runs
 * inside one try/catch that logs, so a failure part-way keeps the views already written and skips
 * everything after it.
 */
package app.liveline;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belnebex.baazigarCGL.R;
import com.belnebex.baazigarCGL.activities.TabHomeActivity;
import com.belnebex.baazigarCGL.model.LiveScoreData;
import com.belnebex.baazigarCGL.model.LiveScoreResponse;
import com.belnebex.baazigarCGL.model.MatchDetails;
import com.belnebex.baazigarCGL.model.OddsData;
import com.belnebex.baazigarCGL.model.RunsResponse;

import com.google.gson.Gson;
import app.model.LiveLineItem;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The public view fields are assigned once in onCreateView and rewritten on each delivery. The
 * strike-rate step reads runs and balls back out of these views, so the views themselves act as
 * the state shared between steps.
 */
public class LiveLineFragment extends BaseFragment {

    /**
     * Shown only when LambiA is non-null and not the string "0"; otherwise the layout is hidden.
     */
    public LinearLayout lambiLayout;
    public TextView lambiTeamAText;
    public TextView lambiTeamBText;

    /**
     * Partnership and last wicket are written only when the value is non-null and not the literal
     * text "null"; otherwise they keep their previous text.
     */
    public TextView partnershipText;
    public TextView lastWicketText;
    /**
     * The Test layout and the one-day layout are toggled as a pair on the match type, so exactly
     * one of them is visible after a successful fill.
     */
    public LinearLayout testLayout;
    public FragmentActivity activity;
    public LinearLayout oneDayLayout;
    public TextView summaryText;
    /**
     * Each comma list fills these five slots in reverse: its first entry goes to the 5 slot and
     * its fifth entry to the 1 slot.
     */
    public TextView ballTeamA1Text;
    public TextView ballTeamA2Text;
    public TextView ballTeamA3Text;
    public TextView ballTeamA4Text;
    public TextView ballTeamA5Text;
    public TextView ballTeamB1Text;
    public TextView ballTeamB2Text;
    public TextView ballTeamB3Text;
    public TextView ballTeamB4Text;
    public TextView ballTeamB5Text;
    public TextView headOneText;
    public TextView headTwoText;
    public TextView headThreeText;
    public TextView headFourText;
    /**
     * lastTwoText gets a "%" appended when it is filled; the other two are shown as received.
     */
    public TextView lastOneText;
    public TextView lastTwoText;
    public TextView lastThreeText;
    public TextView venueText;
    /**
     * The team A and team B names are each written into two views, the box one and the HH one.
     */
    public TextView teamBoxAText;
    public TextView teamBoxBText;
    public TextView teamAHHText;
    public TextView teamBHHText;

    public TextView testTeamAText;
    public TextView testTeamBText;
    public TextView testTeamARate1Text;
    public TextView testTeamBRate1Text;
    public TextView drawRateAText;
    public TextView drawRateBText;
    public TextView testTeamARate2Text;
    public TextView testTeamBRate2Text;
    public TextView bowlerText;
    public TextView bowlerOversText;
    public TextView bowlerRunsText;
    public TextView bowlerWicketsText;
    public TextView bowlerEconomyText;
    public TextView striker4sText;

    public TextView nonStriker4sText;
    public TextView strikerSixText;
    public TextView nonStrikerSixText;
    /**
     * The strike rates are computed on the device from the runs and balls views, not received as
     * values.
     */
    public TextView srStrikerText;
    public TextView srOtherText;
    public TextView rateAText;
    public TextView rateBText;
    /**
     * Both views show the same favourite value.
     */
    public TextView favText;
    public TextView favvText;
    public TextView sessionOverText;
    public TextView sessionText;
    public TextView sessionBText;
    /**
     * strikerBatsmanText shows the part before the first "|" with anything from a "*" on removed;
     * batsmanText shows the part after the "|".
     */
    public TextView strikerBatsmanText;
    public TextView batsmanText;
    public TextView strikerRunsText;
    /**
     * The runs and balls views are filled from OversB, and the strike-rate step then parses them
     * again.
     */
    public TextView strikerBallsText;
    public TextView nonStrikerRunsText;
    public TextView nonStrikerBallsText;
    public TextView sessionRunXText;
    public TextView sessionBallXText;
    /**
     * Shown only when current-bowler data is non-blank.
     */
    public LinearLayout currentBowlerLayout;
    public LinearLayout batBallLayout;
    public LinearLayout sixBallsLayout;
    /**
     * The last-six-balls slots take lower-cased entries; only the updateData path also gives them
     * coloured backgrounds.
     */
    public TextView firstBallScoreText;
    public TextView secondBallScoreText;
    public TextView thirdBallScoreText;
    public TextView fourthBallScoreText;
    public TextView fifthBallScoreText;
    public TextView sixthBallScoreText;
    public SwipeRefreshLayout swipeRefreshLayout;


    /**
     * Runs on every resume, so returning to the page reloads it. Without network nothing is
     * requested and the spinner is not started.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (isNetworkAvailable()) {
            startRefreshing(swipeRefreshLayout);

            HashMap<String, String> params = new HashMap<>();
            // String concatenation turns the match id into text for the MatchId parameter,
            // whatever its type.
            params.put("MatchId", "" + TabHomeActivity.matchId);

            // The request is built against getBaseUrl(), and the callback object is given this
            // fragment.
            createApi(getBaseUrl()).getLiveLine(params).enqueue(new ListLoadCallback(this));

        }
    }

    /**
     * Reads only liveList.get(0). An empty or null list throws inside the try, which is logged,
     * and the views keep their old content. startRefreshing runs first, and stopRefreshing runs
     * after the try, so the spinner stops even when parsing fails.
     */
    public final void showLiveData(final ArrayList<LiveLineItem> liveList, boolean isRefreshing) {
        startRefreshing(swipeRefreshLayout);
        try {
            // The item carries the live score and the runs/odds as separate JSON strings. Gson
            // returns null for a null JSON string, and the following getLiveData/getRuns call then
            // throws into the outer catch.
            LiveScoreResponse liveScoreResponse = new Gson().fromJson(liveList.get(0).getLiveDataJson(), LiveScoreResponse.class);
            RunsResponse runsResponse = new Gson().fromJson(liveList.get(0).getRunsJson(), RunsResponse.class);

            LiveScoreData liveScoreData = liveScoreResponse.getLiveData();
            OddsData oddsData = runsResponse.getRuns();


            // The string "null" is treated like a missing value, so a serialized null does not
            // overwrite the shown text.
            if (liveScoreData.getLastWicket() != null && !liveScoreData.getLastWicket().equals("null"))
                lastWicketText.setText("" + liveScoreData.getLastWicket());
            if (liveScoreData.getPartnership() != null && !liveScoreData.getPartnership().equals("null"))
                partnershipText.setText("" + liveScoreData.getPartnership());

            striker4sText.setText(liveScoreData.getFours());
            nonStriker4sText.setText(liveScoreData.getNonStrikerFours());
            strikerSixText.setText(liveScoreData.getSixes());
            nonStrikerSixText.setText(liveScoreData.getNonStrikerSixes());

// TeamA Recent balls
            if (liveList.get(0).getTeamARecentBalls() != null && !TextUtils.isEmpty(liveList.get(0).getTeamARecentBalls())) {
                String[] teamABalls = liveList.get(0).getTeamARecentBalls().split(",");

                if (teamABalls.length > 0) {
                    ballTeamA5Text.setText(teamABalls[0]);
                    if (teamABalls[0].equals("W")) {
                        ballTeamA5Text.setBackgroundResource(R.drawable.ball_two);
                    } else {
                        ballTeamA5Text.setBackgroundResource(R.drawable.ball_one);
                    }
                    if (teamABalls.length > 1) {
                        ballTeamA4Text.setText(teamABalls[1]);
                        if (teamABalls[1].equals("W")) {
                            ballTeamA4Text.setBackgroundResource(R.drawable.ball_two);
                        } else {
                            ballTeamA4Text.setBackgroundResource(R.drawable.ball_one);
                        }
                    }
                    if (teamABalls.length > 2) {
                        ballTeamA3Text.setText(teamABalls[2]);
                        if (teamABalls[2].equals("W")) {
                            ballTeamA3Text.setBackgroundResource(R.drawable.ball_two);
                        } else {
                            ballTeamA3Text.setBackgroundResource(R.drawable.ball_one);
                        }
                    }
                    if (teamABalls.length > 3) {
                        ballTeamA2Text.setText(teamABalls[3]);
                        if (teamABalls[3].equals("W")) {
                            ballTeamA2Text.setBackgroundResource(R.drawable.ball_two);
                        } else {
                            ballTeamA2Text.setBackgroundResource(R.drawable.ball_one);
                        }
                    }
                    if (teamABalls.length > 4) {
                        ballTeamA1Text.setText(teamABalls[4]);
                        if (teamABalls[4].equals("W")) {
                            ballTeamA1Text.setBackgroundResource(R.drawable.ball_two);
                        } else {
                            ballTeamA1Text.setBackgroundResource(R.drawable.ball_one);
                        }
                    }
                }

            }
            // Same right-to-left fill for team B: the first entry goes to B5, and only an exact
            // "W" gets ball_two.
            if (liveList.get(0).getTeamBRecentBalls() != null && !TextUtils.isEmpty(liveList.get(0).getTeamBRecentBalls())) {
                String[] teamBBalls = liveList.get(0).getTeamBRecentBalls().split(",");

                if (teamBBalls.length > 0) {

                    ballTeamB5Text.setText(teamBBalls[0]);
                    if (teamBBalls[0].equals("W")) {
                        ballTeamB5Text.setBackgroundResource(R.drawable.ball_two);
                    } else {
                        ballTeamB5Text.setBackgroundResource(R.drawable.ball_one);
                    }
                    if (teamBBalls.length > 1) {
                        ballTeamB4Text.setText(teamBBalls[1]);
                        if (teamBBalls[1].equals("W")) {
                            ballTeamB4Text.setBackgroundResource(R.drawable.ball_two);
                        } else {
                            ballTeamB4Text.setBackgroundResource(R.drawable.ball_one);
                        }
                    }
                    if (teamBBalls.length > 2) {
                        ballTeamB3Text.setText(teamBBalls[2]);
                        if (teamBBalls[2].equals("W")) {
                            ballTeamB3Text.setBackgroundResource(R.drawable.ball_two);
                        } else {
                            ballTeamB3Text.setBackgroundResource(R.drawable.ball_one);
                        }
                    }
                    if (teamBBalls.length > 3) {
                        ballTeamB2Text.setText(teamBBalls[3]);
                        if (teamBBalls[3].equals("W")) {
                            ballTeamB2Text.setBackgroundResource(R.drawable.ball_two);
                        } else {
                            ballTeamB2Text.setBackgroundResource(R.drawable.ball_one);
                        }
                    }
                    if (teamBBalls.length > 4) {
                        ballTeamB1Text.setText(teamBBalls[4]);
                        if (teamBBalls[4].equals("W")) {
                            ballTeamB1Text.setBackgroundResource(R.drawable.ball_two);
                        } else {
                            ballTeamB1Text.setBackgroundResource(R.drawable.ball_one);
                        }
                    }
                }

            }

            // The "" + prefix turns a null getter result into the text "null" instead of throwing.
            headOneText.setText("" + liveList.get(0).getHeadOne());
            headTwoText.setText("" + liveList.get(0).getHeadTwo());
            headThreeText.setText("" + liveList.get(0).getHeadThree());
            headFourText.setText("" + liveList.get(0).getHeadFour());
            venueText.setText("" + liveList.get(0).getVenue());
            lastOneText.setText("" + liveList.get(0).getLastOne());
            // A "%" is appended, so an input of 55 shows as "55%".
            lastTwoText.setText("" + liveList.get(0).getLastTwo() + "%");
            lastThreeText.setText("" + liveList.get(0).getLastThree());
            teamAHHText.setText("" + liveList.get(0).getTeamA());
            teamBHHText.setText("" + liveList.get(0).getTeamB());
            teamBoxAText.setText("" + liveList.get(0).getTeamA());
            teamBoxBText.setText("" + liveList.get(0).getTeamB());

            striker4sText.setText(liveScoreData.getFours());
            nonStriker4sText.setText(liveScoreData.getNonStrikerFours());
            strikerSixText.setText(liveScoreData.getSixes());
            nonStrikerSixText.setText(liveScoreData.getNonStrikerSixes());


            // Compared ignoring case, so "TEST" also selects the Test layout. A null match type
            // throws, which skips every step below.
            if (liveScoreData.getMatchType().equalsIgnoreCase("Test")) {
                oneDayLayout.setVisibility(View.GONE);
                testLayout.setVisibility(View.VISIBLE);
                testTeamAText.setText(liveScoreData.getTestTeamA());
                testTeamBText.setText(liveScoreData.getTestTeamB());
                testTeamARate1Text.setText(liveScoreData.getTestTeamARate1());
                testTeamBRate1Text.setText(liveScoreData.getTestTeamBRate1());
                testTeamARate2Text.setText(liveScoreData.getTestTeamARate2());
                testTeamBRate2Text.setText(liveScoreData.getTestTeamBRate2());
                drawRateAText.setText(liveScoreData.getTestDrawRate1());
                drawRateBText.setText(liveScoreData.getTestDrawRate2());
            } else {
                testLayout.setVisibility(View.GONE);
                oneDayLayout.setVisibility(View.VISIBLE);
            }

//--------------------------------Score Cards

            if (liveScoreData.getScore().length() > 0) {
                setRecentBalls(liveScoreData);

            }

            // Batsman is read as "striker*|other", for example "AB*|CD". The part before the first
            // "|" is tested for a "*". A value with no "|" makes indexOf return -1, so
            // substring(0, -1) throws into the outer catch.
            if (liveScoreData.getBatsman().substring(0,
                    liveScoreData.getBatsman().
                            indexOf("|")).contains("*")) {
                // The inner try keeps a split failure from aborting the whole update; only the
                // striker name is left unchanged.
                try {
                    String batsman =
                            liveScoreData.getBatsman().substring(0,
                                    liveScoreData.getBatsman().
                                            indexOf("|"));

                    // "*" is escaped because split takes a regex. "AB*" gives ["AB"]. A name made
                    // only of asterisks splits to an empty array, so [0] throws, and the inner
                    // catch logs it.
                    String[] splitBat = batsman.split("\\*");

                    strikerBatsmanText.setText(splitBat[0]);

                } catch (Exception e) {
                    Log.e("Exception Split Bat ", "" + e.getMessage());
                }
            } else {
                strikerBatsmanText.setText
                        (liveScoreData.getBatsman().substring(0,
                                liveScoreData.getBatsman().indexOf("|")));
            }
            // Everything after the first "|" is the other batsman, so "AB*|CD" shows "CD".
            batsmanText.setText
                    (liveScoreData.getBatsman().
                            substring(liveScoreData.getBatsman().indexOf("|") + 1));


            // OversB is read as "runs,runs|balls,balls". For "12,30|9,25", the non-striker gets 12
            // runs off 9 balls and the striker 30 runs off 25 balls. The first entry on each side
            // belongs to the non-striker.
            String runsPart = liveScoreData.getOversB().substring(0,
                    liveScoreData.getOversB().indexOf("|"));
            String ballsPart =
                    liveScoreData.getOversB().
                            substring(liveScoreData.getOversB().indexOf("|") + 1);


            // With a single runs entry only the non-striker runs are written, and the striker runs
            // keep their old text.
            if (runsPart.length() > 0) {
                String[] runs;
                runs = runsPart.split(",");

                if (runs.length > 0) {
                    if (runs[0] != null) {
                        nonStrikerRunsText.setText(runs[0]);
                    }
                    if (runs.length > 1) {
                        strikerRunsText.setText(runs[1]);
                    }
                }
            }
            //   Non striker && striker balls
            if (ballsPart.length() > 0) {
                // This split is of the runs side, not the balls side; it only decides whether the
                // two balls slots are written. The balls values themselves come from splitting
                // ballsPart, and the striker's slot needs a second balls entry.
                String[] runsSplit = runsPart.split(",");

                // The non-striker balls come from the first balls entry. The striker balls are
                // written only when both the runs side and the balls side have at least two
                // entries.
                if (runsSplit.length > 0) {
                    if (runsSplit[0] != null) {
                        String[] balls;
                        balls = ballsPart.split(",");

                        nonStrikerBallsText.setText(balls[0]);
                    }
                    if (runsSplit.length > 1 && ballsPart.split(",").length > 1) {
                        String[] balls;
                        balls = ballsPart.split(",");
                        strikerBallsText.setText(balls[1]);
                    }

                }
            }

            // Strike rates; any parse error shows 0.0 for both batsmen
            try {
                // These checks read the runs and balls that the OversB parsing above has just
                // written into the views.
                if (strikerRunsText.getText().toString().contains("-") || TextUtils.isEmpty(strikerRunsText.getText()) ||
                        TextUtils.isEmpty(strikerBallsText.getText())) {
                } else {
                    // The rate is runs / balls * 100 in double arithmetic, truncated by the int
                    // cast and then shown as a double. 30 off 25 shows "120.0", and 45 off 7
                    // (642.86) shows "642.0". A balls value of 0 does not throw in double
                    // division: 0 runs gives NaN, which casts to 0, and positive runs give
                    // Infinity, which casts to Integer.MAX_VALUE.
                    int strikerRuns = Integer.parseInt(strikerRunsText.getText().toString().trim());
                    int strikerBalls = Integer.parseInt(strikerBallsText.getText().toString().trim());
                    double strikeRate = (int) ((double) strikerRuns / strikerBalls * 100);

                    srStrikerText.setText("" + strikeRate);
                }

                // A runs text containing "-", or an empty runs or balls view, leaves the previous
                // rate in place instead of computing one.
                if (nonStrikerRunsText.getText().toString().contains("-") || TextUtils.isEmpty(nonStrikerRunsText.getText()) ||
                        TextUtils.isEmpty(nonStrikerBallsText.getText())) {
                } else {
                    int nonStrikerRuns = Integer.parseInt(nonStrikerRunsText.getText().toString().trim());
                    int nonStrikerBalls = Integer.parseInt(nonStrikerBallsText.getText().toString().trim());
                    double nonStrikerRate = (int) ((double) nonStrikerRuns / nonStrikerBalls * 100);

                    srOtherText.setText("" + nonStrikerRate);
                }
            } catch (Exception e) {
                // Any non-numeric text throws NumberFormatException here. Both rates then become
                // "0.0", including a striker rate that was already computed in this pass.
                srOtherText.setText("0.0");
                srStrikerText.setText("0.0");
            }

            // The odds, session and summary values come from the runs JSON, not from the
            // live-score JSON.
            rateAText.setText(oddsData.getRateA());
            rateBText.setText(oddsData.getRateB());
            sessionOverText.setText(oddsData.getSessionOver());

            sessionBText.setText(oddsData.getSessionB());
            sessionText.setText(oddsData.getSessionA());
            favText.setText(oddsData.getFavourite());
            favvText.setText(oddsData.getFavourite());
            // trim() on a null summary throws, which skips the session X values, the bowler and
            // the lambi updates below.
            summaryText.setText(oddsData.getSummary().trim());

            sessionRunXText.setText(oddsData.getRunxa());
            sessionBallXText.setText(oddsData.getRunxb());


            // A bowler value of "0" hides both the six-balls strip and the bat/ball layout. Any
            // other value, compared ignoring case, shows them.
            if (liveScoreData.getBowler().equalsIgnoreCase("0")) {
                sixBallsLayout.setVisibility(View.GONE);
                batBallLayout.setVisibility(View.GONE);
            } else {
                sixBallsLayout.setVisibility(View.VISIBLE);
                batBallLayout.setVisibility(View.VISIBLE);
            }

            // A blank or null current-bowler name hides the whole bowler line. Otherwise overs,
            // runs, wickets and economy are shown as received, with null shown as "null".
            if (liveScoreData.getCurrentBowler1() != null && liveScoreData.getCurrentBowler1().trim().length() > 0) {
                currentBowlerLayout.setVisibility(View.VISIBLE);

                bowlerText.setText("" + liveScoreData.getCurrentBowler1());
                bowlerOversText.setText("" + liveScoreData.getCurrentOver1());
                bowlerRunsText.setText("" + liveScoreData.getCurrentRuns1());
                bowlerWicketsText.setText("" + liveScoreData.getCurrentWicket1());
                bowlerEconomyText.setText("" + liveScoreData.getCurrentEconomy1());
            } else {
                currentBowlerLayout.setVisibility(View.GONE);
            }


            // LambiB is shown only together with a LambiA that is present and not "0".
            if (liveScoreData.getLambiA() != null && !liveScoreData.getLambiA().equals("0")) {
                lambiLayout.setVisibility(View.VISIBLE);
                lambiTeamAText.setText(liveScoreData.getLambiA());
                lambiTeamBText.setText(liveScoreData.getLambiB());
            } else {
                lambiLayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Log.e("Data From Act to Frg", "" + e.getMessage());
        }

        stopRefreshing(swipeRefreshLayout);
    }


    /**
     * Inflates the layout and binds every field used by the fill methods. Until this has run,
     * those fields are null, and any fill attempt throws into its catch.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_liveline_new, container, false);

        batBallLayout = (LinearLayout) view.findViewById(R.id.lyBalBat);
        batBallLayout = (LinearLayout) view.findViewById(R.id.lyBalBat);
        lambiLayout = (LinearLayout) view.findViewById(R.id.liveFNlyLambi);

        lambiTeamAText = (TextView) view.findViewById(R.id.liveFNlambiA);
        lambiTeamBText = (TextView) view.findViewById(R.id.liveFNlambiB);

        partnershipText = (TextView) view.findViewById(R.id.liveFNpartnetShip);
        lastWicketText = (TextView) view.findViewById(R.id.liveFNlastWicket);

        summaryText = (TextView) view.findViewById(R.id.liveFNsummary);

        ballTeamA1Text = (TextView) view.findViewById(R.id.liveFNteamA1);
        ballTeamA2Text = (TextView) view.findViewById(R.id.liveFNteamA2);
        ballTeamA3Text = (TextView) view.findViewById(R.id.liveFNteamA3);
        ballTeamA4Text = (TextView) view.findViewById(R.id.liveFNteamA4);
        ballTeamA5Text = (TextView) view.findViewById(R.id.liveFNteamA5);

        ballTeamB1Text = (TextView) view.findViewById(R.id.liveFNteamB1);
        ballTeamB2Text = (TextView) view.findViewById(R.id.liveFNteamB2);
        ballTeamB3Text = (TextView) view.findViewById(R.id.liveFNteamB3);
        ballTeamB4Text = (TextView) view.findViewById(R.id.liveFNteamB4);
        ballTeamB5Text = (TextView) view.findViewById(R.id.liveFNteamB5);

        headOneText = (TextView) view.findViewById(R.id.liveFNheadONE);
        headTwoText = (TextView) view.findViewById(R.id.liveFNheadTwo);
        headThreeText = (TextView) view.findViewById(R.id.liveFNheadThree);
        headFourText = (TextView) view.findViewById(R.id.liveFNheadFour);
        lastOneText = (TextView) view.findViewById(R.id.liveFNlastONE);
        lastTwoText = (TextView) view.findViewById(R.id.liveFNlastTWO);
        lastThreeText = (TextView) view.findViewById(R.id.liveFNlastThree);
        venueText = (TextView) view.findViewById(R.id.liveFNvenue);
        teamBoxAText = (TextView) view.findViewById(R.id.liveFNtxtTeamBoxA);
        teamBoxBText = (TextView) view.findViewById(R.id.liveFNtxtTeamBoxB);
        teamAHHText = (TextView) view.findViewById(R.id.liveFNtxtTeamAHH);
        teamBHHText = (TextView) view.findViewById(R.id.liveFNtxtTeamBHH);

        // The hosting activity is captured when the view is created; getActivity() can return null
        // if the fragment is not attached at that moment.
        activity = getActivity();
        srStrikerText = (TextView) view.findViewById(R.id.liveFNsrStriker);
        srOtherText = (TextView) view.findViewById(R.id.liveFNsrOther);

        testLayout = (LinearLayout) view.findViewById(R.id.liveFNllTest);
        oneDayLayout = (LinearLayout) view.findViewById(R.id.liveFNllODI);
        testTeamAText = (TextView) view.findViewById(R.id.liveFNTestTeamA);
        testTeamBText = (TextView) view.findViewById(R.id.liveFNTestTeamB);
        testTeamARate1Text = (TextView) view.findViewById(R.id.liveFNTestTeamARate1);
        testTeamARate2Text = (TextView) view.findViewById(R.id.liveFNTestTeamARate2);
        testTeamBRate1Text = (TextView) view.findViewById(R.id.liveFNTestTeamBRate1);
        testTeamBRate2Text = (TextView) view.findViewById(R.id.liveFNTestTeamBRate2);
        drawRateAText = (TextView) view.findViewById(R.id.liveFNdrawRateA);
        drawRateBText = (TextView) view.findViewById(R.id.liveFNdrawRateB);

        striker4sText = (TextView) view.findViewById(R.id.liveFNstriker4s);
        nonStriker4sText = (TextView) view.findViewById(R.id.liveFNnonstriker4s);
        strikerSixText = (TextView) view.findViewById(R.id.liveFNstrikerSix);
        nonStrikerSixText = (TextView) view.findViewById(R.id.liveFNnonstrikerSix);

        rateAText = (TextView) view.findViewById(R.id.liveFNrateA);
        rateBText = (TextView) view.findViewById(R.id.liveFNrateB);
        favText = (TextView) view.findViewById(R.id.liveFNfav);
        favvText = (TextView) view.findViewById(R.id.liveFNfavv);
        sessionOverText = (TextView) view.findViewById(R.id.liveFNsessionover);

        sessionText = (TextView) view.findViewById(R.id.liveFNsession);
        sessionBText = (TextView) view.findViewById(R.id.liveFNsessionb);

        sessionRunXText = (TextView) view.findViewById(R.id.liveFNsessionrunx);
        sessionBallXText = (TextView) view.findViewById(R.id.liveFNsessionballx);

        strikerBatsmanText = (TextView) view.findViewById(R.id.liveFNstrikerbatsman);
        batsmanText = (TextView) view.findViewById(R.id.liveFNbatsman);
        strikerRunsText = (TextView) view.findViewById(R.id.liveFNstrikerruns);
        strikerBallsText = (TextView) view.findViewById(R.id.liveFNstrikerballs);
        nonStrikerRunsText = (TextView) view.findViewById(R.id.liveFNnonstrikerruns);
        nonStrikerBallsText = (TextView) view.findViewById(R.id.liveFNnonstrikerballs);

        sixBallsLayout = (LinearLayout) view.findViewById(R.id.liveFNlayout6Balls);
        firstBallScoreText = (TextView) view.findViewById(R.id.liveFNtextFirstballScore);
        secondBallScoreText = (TextView) view.findViewById(R.id.liveFNtextSecondballScore);
        thirdBallScoreText = (TextView) view.findViewById(R.id.liveFNtextThirdballScore);
        fourthBallScoreText = (TextView) view.findViewById(R.id.liveFNtextFourthballScore);
        fifthBallScoreText = (TextView) view.findViewById(R.id.liveFNtextFifthballScore);
        sixthBallScoreText = (TextView) view.findViewById(R.id.liveFNtextSixthballScore);

        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.liveFNswipeRefreshLayout);
        // A pull gesture is routed to a StopRefreshListener given this fragment.
        swipeRefreshLayout.setOnRefreshListener(new StopRefreshListener(this));
        // The spinner cycles through these four colours.
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimaryDark_trans, R.color.colorAccent, R.color.colorPrimaryDark, R.color.box_bg);

        currentBowlerLayout = (LinearLayout) view.findViewById(R.id.liveFNlyCurrentBlwr);

        bowlerText = (TextView) view.findViewById(R.id.liveFNcBowerTxt);
        bowlerOversText = (TextView) view.findViewById(R.id.liveFNcBowerOvrTxt);
        bowlerRunsText = (TextView) view.findViewById(R.id.liveFNcBowerRunsTxt);
        bowlerWicketsText = (TextView) view.findViewById(R.id.liveFNcBowerWktTxt);
        bowlerEconomyText = (TextView) view.findViewById(R.id.liveFNcBowerEcoTxt);

        return view;
    }

    /**
     * Picks the backgrounds for the last-six-balls strip: "w" in any case gets ball_four, "4" gets
     * ball_two_n, and everything else, including "6", gets ball_one_n. These drawables differ from
     * the ball_one/ball_two pair used for the team recent-ball rows.
     */
    public final void setBallBackground(final TextView ballView, String ball) {

        if (ball.equalsIgnoreCase("w")) {
            ballView.setBackground(getResources().getDrawable(R.drawable.ball_four));
        } else if (ball.equalsIgnoreCase("4")) {
            ballView.setBackground(getResources().getDrawable(R.drawable.ball_two_n));
        } else {
            ballView.setBackground(getResources().getDrawable(R.drawable.ball_one_n));
        }

    }

    /**
     * Writes the text only, with no backgrounds, for the showLiveData path.
     */
    public final void setRecentBalls(LiveScoreData liveScoreData) {

        // The && means this returns only for null, because TextUtils.isEmpty(null) is true. An
        // empty string goes on: "".split("-") yields one empty entry, which blanks the first slot.
        if (liveScoreData.getLast6Balls() == null && TextUtils.isEmpty(liveScoreData.getLast6Balls())) {
            return;
        }
        // Entries are separated by "-". "1-0-W-4-2-6" fills all six slots as
        // "1","0","w","4","2","6". Fewer entries leave the later slots with their old text, and
        // entries after the sixth are ignored.
        String[] split = liveScoreData.getLast6Balls().split("-");

        if (split.length > 0) {
            firstBallScoreText.setText(split[0].toLowerCase());

            if (split.length > 1) {
                secondBallScoreText.setText(split[1].toLowerCase());
            }
            if (split.length > 2) {
                thirdBallScoreText.setText(split[2].toLowerCase());
            }
            if (split.length > 3) {
                fourthBallScoreText.setText(split[3].toLowerCase());
            }
            if (split.length > 4) {
                fifthBallScoreText.setText(split[4].toLowerCase());
            }
            if (split.length > 5) {
                sixthBallScoreText.setText(split[5].toLowerCase());
            }
        }
    }

    /**
     * Same split and fill as setRecentBalls, but for MatchDetails, and each written slot also gets
     * a background from setBallBackground.
     */
    public final void setColoredBalls(MatchDetails matchDetails) {

        if (matchDetails.getLast6Balls() == null && TextUtils.isEmpty(matchDetails.getLast6Balls())) {
            return;
        }
        // The same guard applies: only null returns early, and an empty string blanks the first
        // slot and gives it the default background.
        String[] split = matchDetails.getLast6Balls().split("-");

        if (split.length > 0) {
            firstBallScoreText.setText(split[0].toLowerCase());
            // The value is lower-cased before setBallBackground, so an input of "W" shows as "w"
            // and gets ball_four.
            setBallBackground(firstBallScoreText, split[0].toLowerCase());

            if (split.length > 1) {
                secondBallScoreText.setText(split[1].toLowerCase());
                setBallBackground(secondBallScoreText, split[1].toLowerCase());
            }
            if (split.length > 2) {
                thirdBallScoreText.setText(split[2].toLowerCase());
                setBallBackground(thirdBallScoreText, split[2].toLowerCase());
            }
            if (split.length > 3) {
                fourthBallScoreText.setText(split[3].toLowerCase());
                setBallBackground(fourthBallScoreText, split[3].toLowerCase());
            }
            if (split.length > 4) {
                fifthBallScoreText.setText(split[4].toLowerCase());
                setBallBackground(fifthBallScoreText, split[4].toLowerCase());
            }
            if (split.length > 5) {
                sixthBallScoreText.setText(split[5].toLowerCase());
                setBallBackground(sixthBallScoreText, split[5].toLowerCase());
            }
        }
    }

    /**
     * Applies a socket push to this page: the views showLiveData fills from the live score and the
     * odds are filled from MatchDetails the same way, and the last six balls are also coloured.
     */
    public final void updateData(MatchDetails matchDetails) {
        // Unlike showLiveData, this does not start or stop the refresh spinner.
        try {
            if (matchDetails.getLastWicket() != null && !matchDetails.getLastWicket().equals("null"))
                lastWicketText.setText("" + matchDetails.getLastWicket());
            if (matchDetails.getPartnership() != null && !matchDetails.getPartnership().equals("null"))
                partnershipText.setText("" + matchDetails.getPartnership());

            striker4sText.setText(matchDetails.getFours());
            nonStriker4sText.setText(matchDetails.getNonStrikerFours());
            strikerSixText.setText(matchDetails.getSixes());
            nonStrikerSixText.setText(matchDetails.getNonStrikerSixes());

            // The same Test/one-day toggle as showLiveData. A null match type throws and skips
            // every later step of the update.
            if (matchDetails.getMatchType().equalsIgnoreCase("Test")) {
                oneDayLayout.setVisibility(View.GONE);
                testLayout.setVisibility(View.VISIBLE);
                testTeamAText.setText(matchDetails.getTestTeamA());
                testTeamBText.setText(matchDetails.getTestTeamB());
                testTeamARate1Text.setText(matchDetails.getTestTeamARate1());
                testTeamBRate1Text.setText(matchDetails.getTestTeamBRate1());
                testTeamARate2Text.setText(matchDetails.getTestTeamARate2());
                testTeamBRate2Text.setText(matchDetails.getTestTeamBRate2());
                drawRateAText.setText(matchDetails.getTestDrawRate1());
                drawRateBText.setText(matchDetails.getTestDrawRate2());
            } else {
                testLayout.setVisibility(View.GONE);
                oneDayLayout.setVisibility(View.VISIBLE);
            }

            // The last six balls are coloured on this path. A null score throws into the catch.
            if (matchDetails.getScore().length() > 0) {
                setColoredBalls(matchDetails);
            }

            // Batsman "striker*|other" and OversB "runs,runs|balls,balls", read as in showLiveData.
            String batsman = matchDetails.getBatsman().substring(0, matchDetails.getBatsman().indexOf("|"));
            // There is no inner try here, so a striker text made only of asterisks throws into the
            // outer catch and skips everything after it.
            strikerBatsmanText.setText(batsman.split("\\*")[0]);
            batsmanText.setText(matchDetails.getBatsman().substring(matchDetails.getBatsman().indexOf("|") + 1));
            // Needs at least two runs and two balls entries; with fewer, the index [1] throws and
            // the odds, bowler and lambi updates are skipped. Strike rates are not recomputed
            // here, so srStrikerText and srOtherText keep their last values.
            String[] runs = matchDetails.getOversB().substring(0, matchDetails.getOversB().indexOf("|")).split(",");
            String[] balls = matchDetails.getOversB().substring(matchDetails.getOversB().indexOf("|") + 1).split(",");
            nonStrikerRunsText.setText(runs[0]);
            strikerRunsText.setText(runs[1]);
            nonStrikerBallsText.setText(balls[0]);
            strikerBallsText.setText(balls[1]);

            rateAText.setText(matchDetails.getRateA());
            rateBText.setText(matchDetails.getRateB());
            sessionOverText.setText(matchDetails.getSessionOver());
            sessionBText.setText(matchDetails.getSessionB());
            sessionText.setText(matchDetails.getSessionA());
            // MatchDetails supplies the favourite through getFav, and both favourite views get the
            // same value.
            favText.setText(matchDetails.getFav());
            favvText.setText(matchDetails.getFav());
            summaryText.setText(matchDetails.getSummary().trim());
            sessionRunXText.setText(matchDetails.getRunxa());
            sessionBallXText.setText(matchDetails.getRunxb());

            // Same rule as showLiveData: a bowler of "0" hides the six-balls strip and the
            // bat/ball layout.
            if (matchDetails.getBowler().equalsIgnoreCase("0")) {
                sixBallsLayout.setVisibility(View.GONE);
                batBallLayout.setVisibility(View.GONE);
            } else {
                sixBallsLayout.setVisibility(View.VISIBLE);
                batBallLayout.setVisibility(View.VISIBLE);
            }

            // Same rule as showLiveData: a blank or null current bowler hides the bowler line.
            if (matchDetails.getCurrentBowler1() != null && matchDetails.getCurrentBowler1().trim().length() > 0) {
                currentBowlerLayout.setVisibility(View.VISIBLE);
                bowlerText.setText("" + matchDetails.getCurrentBowler1());
                bowlerOversText.setText("" + matchDetails.getCurrentOver1());
                bowlerRunsText.setText("" + matchDetails.getCurrentRuns1());
                bowlerWicketsText.setText("" + matchDetails.getCurrentWicket1());
                bowlerEconomyText.setText("" + matchDetails.getCurrentEconomy1());
            } else {
                currentBowlerLayout.setVisibility(View.GONE);
            }

            // Same rule as showLiveData: the lambi layout shows only when LambiA is non-null and
            // not "0".
            if (matchDetails.getLambiA() != null && !matchDetails.getLambiA().equals("0")) {
                lambiLayout.setVisibility(View.VISIBLE);
                lambiTeamAText.setText(matchDetails.getLambiA());
                lambiTeamBText.setText(matchDetails.getLambiB());
            } else {
                lambiLayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // A failure is logged under a separate tag from showLiveData's, so the log shows which
            // path failed.
            Log.e("Data From Socket", "" + e.getMessage());
        }
    }

}
