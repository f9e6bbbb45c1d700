/*
 * Applies one score broadcast to the open TabHomeActivity on the UI thread, where
 * BroadcastScoreListener posts it. The first event argument is parsed with Gson into MatchDetails,
 * and its match id is compared with the static TabHomeActivity.matchId. For the open match, the
 * header texts, the current and required run rates, the run-rate row, the chase target and the
 * status are written straight into the activity's public fields and views. The same MatchDetails
 * is then handed on to the live line fragment. The stored firstScore, secondScore and overs are
 * written before the target is computed, because that step reads them back.
 */
package com.belnebex.baazigarCGL.activities;

import android.util.Log;
import android.view.View;

import app.adapter.MatchTabsAdapter;
import app.liveline.LiveLineFragment;

import com.belnebex.baazigarCGL.model.MatchDetails;

import com.google.gson.Gson;

public final class BroadcastScoreUpdater implements Runnable {
    final BroadcastScoreListener listener;
    final Object[] values;

    public BroadcastScoreUpdater(BroadcastScoreListener listener, Object[] values) {
        this.listener = listener;
        this.values = values;
    }

    @Override
    public final void run() {
        Log.e(" broadcastScore Tab", "" + values[0]);
        // mMatchDetails is replaced only by a broadcast for the open match.
        MatchDetails matchDetails = new Gson().fromJson(values[0].toString(), MatchDetails.class);

        // Gson returns null for empty input, and in that case nothing is touched.
        if (matchDetails == null) return;

        int broadcastMatchId = matchDetails.getMatchId();
        // TabHomeActivity.matchId must be numeric, or parseInt throws here. Broadcasts for other
        // matches skip all the view updates below, the live line page's too.
        if (broadcastMatchId == Integer.parseInt(TabHomeActivity.matchId)) {
            listener.activity.mMatchDetails = matchDetails;
            // For Test matches team A's text is first set from getTestTeamA, but the block below
            // replaces it with getTeamA whenever the score text is non-empty.
            if (listener.activity.mMatchDetails.getMatchType().equalsIgnoreCase("Test")) {
                listener.activity.teamAText.setText(listener.activity.mMatchDetails.getTestTeamA());
            }

            // The header is refreshed only for a non-empty score, so an empty one keeps the
            // previous scores, overs and stored fields.
            if (listener.activity.lastStatus != null && listener.activity.mMatchDetails.getScore().length() > 0) {
                listener.activity.firstScore = listener.activity.mMatchDetails.getWicketA();
                listener.activity.secondScore = listener.activity.mMatchDetails.getWicketB();
                listener.activity.scoreText.setText(listener.activity.mMatchDetails.getWicketA());
                listener.activity.scoreBText.setText(listener.activity.mMatchDetails.getWicketB());
                listener.activity.overs = listener.activity.mMatchDetails.getOversA();
                listener.activity.oversText.setText(listener.activity.mMatchDetails.getOversA());
                listener.activity.lastStatus = listener.activity.mMatchDetails.getScore();
                listener.activity.teamAText.setText(listener.activity.mMatchDetails.getTeamA());
            }

            try {
                // The run-rate text is read from the title up to its first "|". With no "|",
                // indexOf gives -1, substring throws, and the catch below leaves both rate texts
                // unchanged.
                String teamScore = listener.activity.mMatchDetails.getTitle().substring(0, listener.activity.mMatchDetails.getTitle().indexOf("|"));

                if (teamScore.contains("C.RR")) {
                    // split takes a regex, so each "." matches any character. Example: the prefix
                    // "C.RR: 8.50, R.RR: 9.20 " gives ": 8.50, R.RR: 9.20 ", which splits into ":
                    // 8.50, " and ": 9.20 ". After removing ":" and "," and trimming, these show
                    // as 8.50 and 9.20.
                    String afterCS = teamScore.split("C.RR")[1];
                    String[] mFSplit = afterCS.split("R.RR");
                    if (mFSplit[0].contains(":")) {
                        afterCS = mFSplit[0].replace(":", "");
                        if (afterCS.contains(",")) {
                            afterCS = afterCS.replace(",", "");
                        }
                    } else {
                        afterCS = mFSplit[0];
                    }
                    listener.activity.liveCCR.setText("C.R.R : " + afterCS.trim());
                    // Stays "0.0" when the text has no R.RR part.
                    String afterRS = "0.0";
                    try {
                        if (mFSplit.length >= 2) {
                            afterRS = mFSplit[1] != null ? (mFSplit[1].contains(":") ? mFSplit[1].replace(":", "").replace(",", "") : mFSplit[1]) : "0.0";
                        }
                    } catch (Exception e) {
                        Log.e(" Exception mFSplit", "" + e.getMessage());
                    }
                    listener.activity.liveRRR.setText("R.R.R : " + afterRS.trim());
                }
            } catch (Exception e) {
                Log.e(" Exception getTitle", "" + e.getMessage());
            }

            // The run-rate row's visibility follows the bowler field alone, whether or not rates
            // were parsed above.
            if (listener.activity.mMatchDetails.getBowler().equalsIgnoreCase("0")) {
                listener.activity.runRateLayout.setVisibility(View.GONE);
            } else {
                listener.activity.runRateLayout.setVisibility(View.VISIBLE);
            }

            // Empty, "0" and "00" mean no chase to report. The target runs and balls come from
            // secondScore, firstScore and overs, which were just set above.
            if (listener.activity.mMatchDetails.getTotalBalls() == null || listener.activity.mMatchDetails.getTotalBalls().equalsIgnoreCase("") || listener.activity.mMatchDetails.getTotalBalls().equalsIgnoreCase("0")) {
                listener.activity.targetText.setVisibility(View.GONE);
            } else {
                // For "00" neither the visibility nor the text changes, so the target keeps its
                // previous state.
                if (!listener.activity.mMatchDetails.getTotalBalls().equalsIgnoreCase("00")) {
                    listener.activity.targetText.setVisibility(View.VISIBLE);
                    try {
                        // Runs still needed and balls left in the chase
                        int tRuns = Integer.parseInt(listener.activity.secondScore.substring(0, listener.activity.secondScore.indexOf("/"))) - Integer.parseInt(listener.activity.firstScore.substring(0, listener.activity.firstScore.indexOf("/"))) + 1;
                        // Example: secondScore "150/6" and firstScore "120/3" give 150 - 120 + 1 =
                        // 31 runs, and total balls "120" with overs "14.2" give 120 - 14 * 6 - 2 =
                        // 34 balls. A score without "/" or overs without "." throws here, and the
                        // catch leaves the target shown with its old text.
                        int tBalls = Integer.parseInt(listener.activity.mMatchDetails.getTotalBalls()) - (Integer.parseInt(listener.activity.overs.substring(0, listener.activity.overs.indexOf("."))) * 6) - Integer.parseInt(listener.activity.overs.substring(listener.activity.overs.indexOf(".") + 1));
                        listener.activity.targetText.setText(listener.activity.mMatchDetails.getTeamA() + " needs " + tRuns + " runs in " + tBalls + " balls to win");
                    } catch (Exception e) {
                        Log.e(" Exception ", "" + e.getMessage());
                    }
                }
            }
            listener.activity.statusText.setText(listener.activity.mMatchDetails.getScore());

            // Only the open match's broadcast reaches the current live line page.
            if (listener.activity.pageIndex == 0) {
                // The matchType check comes before the casts, so the adapter is cast to
                // MatchTabsAdapter only when onCreate installed that adapter for a live match.
                int currentPage = listener.activity.viewPager.getCurrentItem();
                if (listener.activity.matchType.equals("Live")) {
                    ((LiveLineFragment) ((MatchTabsAdapter) listener.activity.viewPager.getAdapter()).fragments.get(currentPage)).updateData(listener.activity.mMatchDetails);
                }
            }
        }

    }
}
