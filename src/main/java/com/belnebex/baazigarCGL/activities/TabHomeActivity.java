/*
 * Shows one match's header scores above a tabbed pager and keeps the header current from two
 * sources. One is a Retrofit live-line request made when the screen opens, whose first item
 * updateLiveScore applies; the other is socket score broadcasts, which BroadcastScoreUpdater
 * applies. Both paths write the same public fields, such as firstScore, secondScore and overs, and
 * the same views. Both forward data to the live line fragment only for a live match with pageIndex
 * 0. onCreate binds views and installs the pager adapter before starting the request and
 * registering the socket listeners, which onDestroy removes.
 */
package com.belnebex.baazigarCGL.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.ViewPager;

import app.adapter.MatchTabsAdapter;
import app.adapter.StatsTabAdapter;
import app.liveline.LiveLineFragment;
import app.model.LiveLineItem;

import com.bumptech.glide.Glide;
import com.belnebex.baazigarCGL.R;
import com.belnebex.baazigarCGL.model.LiveScoreData;
import com.belnebex.baazigarCGL.model.LiveScoreResponse;
import com.belnebex.baazigarCGL.model.MatchDetails;
import com.belnebex.baazigarCGL.utility.Baazigar;
import com.belnebex.baazigarCGL.utility.BaseActivity;
import com.google.android.material.tabs.TabLayout;

import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;

import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import listeners.ProgressShowRunnable;
import listeners.ShareClickListener;
import listeners.ShareWhatsappListener;
import listeners.TabHomeAdsRunnable;
import listeners.TabHomeCloseListener;
import listeners.TabHomeDelayedRunnable;
import listeners.TabHomeHideAdRunnable;
import listeners.TabSelectionListener;

public class TabHomeActivity extends BaseActivity {

    /**
     * Static, so every instance shares it and broadcasts are compared against the id of the most
     * recently created activity; it must parse as an int for that comparison.
     */
    public static String matchId;
    public static String TAG = "TabHomeActivity";
    public TabLayout tabLayout;
    public String matchName;
    public String matchType, matchTab;
    public ViewPager viewPager;
    public ProgressDialog pDialog;
    /**
     * Score strings such as "120/3" are stored here so the chase target can be computed from them
     * after they are written.
     */
    public String firstScore;
    public String secondScore;
    /**
     * Starts as "" rather than null, so the non-null check guarding the header update passes.
     */
    public String lastStatus = "";
    public String overs;
    public Socket socket;
    public SharedPreferences prefs;
    public ImageView footerImage;
    public TextView statusText, mTtoss, targetText;
    public AppCompatImageView shareIcon, shareWhatsappIcon;
    public TextView liveCCR, liveRRR;
    public LinearLayout runRateLayout, mTlyLiveTAB;
    public AppCompatImageView teamAImg;
    public TextView teamAText;
    public TextView scoreText;
    public TextView oversText;
    public TextView scoreBText;
    public LiveScoreData liveScoreData;
    /**
     * The banner name last handed to Glide; the team image is reloaded only when this name
     * changes.
     */
    public String lastTeamABanner = "";
    /**
     * Written by BroadcastScoreUpdater from each broadcast for the open match.
     */
    public MatchDetails mMatchDetails;


    /**
     * Static and callable from any thread: it posts a TabHomeDelayedRunnable to the UI thread and
     * only logs if posting throws.
     */
    public static void refreshHome(TabHomeActivity activity) {
        try {
            activity.runOnUiThread(new TabHomeDelayedRunnable(activity));
        } catch (Exception e) {
            Log.e(" Exp delayCall Home", " " + e.getMessage());
        }
    }

    /**
     * Socket events arrive off the UI thread, and refreshHome posts its work to that thread.
     * Nothing happens while no network is available.
     */
    public final Emitter.Listener disconnectListener = new Emitter.Listener() {
        @Override
        public final void call(Object... objects) {
            if (isNetworkAvailable()) {
                refreshHome(TabHomeActivity.this);
            }
        }
    };

    /**
     * Handled the same way as a disconnect.
     */
    public final Emitter.Listener connectErrorListener = new Emitter.Listener() {
        @Override
        public final void call(Object... objects) {
            if (isNetworkAvailable()) {
                refreshHome(TabHomeActivity.this);
            }
        }

    };
    /**
     * One instance per activity. The same object is passed to socket.on() in onCreate and to
     * socket.off() in onDestroy, so the listener must stay a single field for the removal to match.
     */
    public final BroadcastScoreListener broadcastListener = new BroadcastScoreListener(this);

    /**
     * Data is pushed to the live line fragment only while this is 0.
     */
    public int pageIndex = 0;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_tab);
        // Socket and preferences come from the Baazigar singleton. A null socket leaves broadcasts
        // unregistered below and skips the removal in onDestroy.
        this.socket = Baazigar.getInstance().socket;
        this.prefs = Baazigar.getInstance().preferences;
        // Keeps the screen on for as long as this activity is showing.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Overwrites the static id shared with BroadcastScoreUpdater.
        matchId = getIntent().getStringExtra("MatchId");
        matchName = getIntent().getStringExtra("Match");
        matchType = getIntent().getStringExtra("MatchType");
        matchTab = getIntent().getStringExtra("MatchT");
        shareIcon = findViewById(R.id.share);
        shareWhatsappIcon = findViewById(R.id.shareWhatsapp);
        // A non-empty FOOTER_RED preference shows the WhatsApp share icon in place of the plain
        // one.
        if (!TextUtils.isEmpty(prefs.getString("FOOTER_RED", ""))) {
            shareWhatsappIcon.setVisibility(View.VISIBLE);
            shareIcon.setVisibility(View.GONE);
        } else {
            shareWhatsappIcon.setVisibility(View.GONE);
            shareIcon.setVisibility(View.VISIBLE);
        }
        shareIcon.setOnClickListener(new ShareClickListener(this));
        shareWhatsappIcon.setOnClickListener(new ShareWhatsappListener(this));
        statusText = findViewById(R.id.mTlivetextView99);
        mTtoss = findViewById(R.id.mTtoss);
        targetText = findViewById(R.id.mTlivetarget);
        ((TextView) findViewById(R.id.title)).setText(matchName.trim());
        findViewById(R.id.backImage).setOnClickListener(new TabHomeCloseListener(this));
        findViewById(R.id.backImage).setOnClickListener(new TabHomeCloseListener(this));
        footerImage = findViewById(R.id.liveAdCustomFooter);

        liveCCR = findViewById(R.id.mTliveccRR);
        liveRRR = findViewById(R.id.mTliveRRR);
        runRateLayout = findViewById(R.id.mTlyCRRR);
        mTlyLiveTAB = findViewById(R.id.mTlyLiveTAB);

        teamAImg = findViewById(R.id.mTliveimg_teamA);
        teamAText = findViewById(R.id.mTliveteama);
        scoreText = findViewById(R.id.mTlivescore);
        oversText = findViewById(R.id.mTliveovers);
        scoreBText = findViewById(R.id.mTlivescoreb);

        tabLayout = findViewById(R.id.mTliveTabLayout);
        viewPager = findViewById(R.id.mTlivePager);
        // Keeps the tab strip in step as the pager is swiped.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

        try {
            // Live matches get five tabs backed by MatchTabsAdapter, and others get three backed
            // by StatsTabAdapter. The later fragment casts rely on this pairing with matchType.
            if (matchType.equals("Live")) {
                mTlyLiveTAB.setVisibility(View.VISIBLE);
                tabLayout.addTab(tabLayout.newTab().setText("LIVE LINE"));
                tabLayout.addTab(tabLayout.newTab().setText("INFO"));
                tabLayout.addTab(tabLayout.newTab().setText("SCORE"));
                tabLayout.addTab(tabLayout.newTab().setText("ODDS"));
                tabLayout.addTab(tabLayout.newTab().setText("STATS"));
                // mMatchDetails has not been written yet here, because the broadcast listener that
                // sets it is registered only at the end of this method.
                final MatchTabsAdapter adapter = new MatchTabsAdapter(getSupportFragmentManager(), tabLayout.getTabCount(), matchTab, matchId, mMatchDetails);
                viewPager.setAdapter(adapter);
            } else {
                mTlyLiveTAB.setVisibility(View.GONE);
                tabLayout.addTab(tabLayout.newTab().setText("SCORE"));
                tabLayout.addTab(tabLayout.newTab().setText("ODDS"));
                tabLayout.addTab(tabLayout.newTab().setText("STATS"));
                final StatsTabAdapter adapter = new StatsTabAdapter(getSupportFragmentManager(), tabLayout.getTabCount(), matchTab, matchId);
                viewPager.setAdapter(adapter);
            }

            tabLayout.addOnTabSelectedListener(new TabSelectionListener(this));
        } catch (Exception e) {
            Log.e(" Exception ", "" + e.getMessage());
        }

        // Runs after the adapter is installed, so the response handler can find the live line
        // fragment; true shows a progress indicator.
        loadLiveScore(true);

        try {
            if (prefs != null) {
                // Chooses between TabHomeAdsRunnable and TabHomeHideAdRunnable by whether
                // FOOTER_URL is non-empty.
                runOnUiThread(!TextUtils.isEmpty(prefs.getString("FOOTER_URL", "")) &&
                        prefs.getString("FOOTER_URL", "").length() > 0 ?
                        new TabHomeAdsRunnable(this) : new TabHomeHideAdRunnable(this));
            }
        } catch (Exception e) {
            Log.e(" Exception ", "" + e.getMessage());
        }

        // The same listener objects are removed in onDestroy.
        if (this.socket != null) {
            this.socket.on("broadcastScore", broadcastListener);
            this.socket.on("disconnect", disconnectListener);
            this.socket.on("connect_error", connectErrorListener);
        }

    }

    /**
     * Applies the first item of a live-line response. Its JSON payload is parsed into
     * liveScoreData, then the toss or team B score, run rates, team A banner, header scores, chase
     * target, run-rate row and status are updated in that order. The first try covers only
     * parsing, the toss and the run rates. The code after it uses liveScoreData as it stands, and
     * exceptions there reach the catch in onResponse.
     */
    public static void updateLiveScore(TabHomeActivity activity, ArrayList<LiveLineItem> liveList) {
        try {
            // An empty list or an unparsable payload throws into the catch below, which skips the
            // toss and run-rate texts.
            activity.liveScoreData = new Gson().fromJson(liveList.get(0).getLiveDataJson(), LiveScoreResponse.class).getLiveData();
            // A null or "0/0" team B score shows the toss text instead. A score containing "(" is
            // cut before it, so "145/6 (18.2)" shows "145/6 ".
            if (activity.liveScoreData.getWicketB() != null && !activity.liveScoreData.getWicketB().equals("0/0")) {
                if (activity.liveScoreData.getWicketB().contains("(")) {
                    activity.mTtoss.setText(activity.liveScoreData.getTeamB() + " : " + activity.liveScoreData.getWicketB().split("\\(")[0]);
                } else {
                    activity.mTtoss.setText(activity.liveScoreData.getTeamB() + " : " + activity.liveScoreData.getWicketB());
                }
            } else {
                activity.mTtoss.setText(liveList.get(0).getToss());
            }

            // Same run-rate parsing as in BroadcastScoreUpdater: the text before the first "|" is
            // split on the regexes "C.RR" and "R.RR", with ":" and "," removed.
            String teamScore = activity.liveScoreData.getTitle().substring(0, activity.liveScoreData.getTitle().indexOf("|"));
            if (teamScore.contains("C.RR")) {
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
                activity.liveCCR.setText("C.R.R : " + afterCS.trim());
                String afterRS = "0.0";
                try {
                    if (mFSplit.length >= 2) {
                        afterRS = mFSplit[1] != null ? (mFSplit[1].contains(":") ? mFSplit[1].replace(":", "").replace(",", "") : mFSplit[1]) : "0.0";
                    }
                } catch (Exception e) {
                    Log.e(" Exception mFSplit", "" + e.getMessage());
                }
                activity.liveRRR.setText("R.R.R : " + afterRS.trim());
            }
        } catch (Exception e) {
            Log.e(" Exception getTitle", "" + e.getMessage());
        }

        // Skipping an unchanged banner name avoids reloading the same image on each refresh.
        if (!TextUtils.isEmpty(activity.liveScoreData.getTeamABanner()) && !activity.liveScoreData.getTeamABanner().equals(activity.lastTeamABanner)) {
            activity.lastTeamABanner = activity.liveScoreData.getTeamABanner();
            RequestOptions options = new RequestOptions().placeholder(R.mipmap.ic_launcher)
                    .circleCrop()
                    .error(R.mipmap.ic_launcher);
            // The URL is the teamURL string resource followed by the banner name; the launcher
            // icon serves as both the placeholder and the error image.
            Glide.with(activity.getApplicationContext()).load(activity.getString(R.string.teamURL) + activity.liveScoreData.getTeamABanner()).apply(options).into(activity.teamAImg);
        }
        // firstScore, secondScore and overs are stored here, before the target calculation below
        // reads them.
        if (activity.lastStatus != null && activity.liveScoreData.getScore().length() > 0) {
            activity.firstScore = activity.liveScoreData.getWicketA();
            activity.secondScore = activity.liveScoreData.getWicketB();
            activity.scoreText.setText(activity.liveScoreData.getWicketA());
            activity.scoreBText.setText(activity.liveScoreData.getWicketB());
            activity.overs = activity.liveScoreData.getOversA();
            activity.oversText.setText(activity.liveScoreData.getOversA());
            activity.lastStatus = activity.liveScoreData.getScore();
            activity.teamAText.setText(activity.liveScoreData.getTeamA());
        }
        if (activity.liveScoreData.getTotalBalls() == null || activity.liveScoreData.getTotalBalls().equalsIgnoreCase("") || activity.liveScoreData.getTotalBalls().equalsIgnoreCase("0")) {
            activity.targetText.setVisibility(View.GONE);
        } else {
            // For "00" the target view is left as it was.
            if (!activity.liveScoreData.getTotalBalls().equalsIgnoreCase("00")) {
                activity.targetText.setVisibility(View.VISIBLE);
                try {
                    // Runs still needed and balls left in the chase
                    int tRuns = Integer.parseInt(activity.secondScore.substring(0, activity.secondScore.indexOf("/"))) - Integer.parseInt(activity.firstScore.substring(0, activity.firstScore.indexOf("/"))) + 1;
                    // Example: secondScore "150/6", firstScore "120/3", total balls "120" and
                    // overs "14.2" give 31 runs and 120 - 84 - 2 = 34 balls. A malformed string
                    // throws, and the target keeps its old text while visible.
                    int tBalls = Integer.parseInt(activity.liveScoreData.getTotalBalls()) - (Integer.parseInt(activity.overs.substring(0, activity.overs.indexOf("."))) * 6) - Integer.parseInt(activity.overs.substring(activity.overs.indexOf(".") + 1));
                    activity.targetText.setText(activity.liveScoreData.getTeamA() + " needs " + tRuns + " runs in " + tBalls + " balls to win");
                } catch (Exception e) {
                    Log.e(" Exception ", "" + e.getMessage());
                }
            }
        }
        // A bowler value of "0" hides the run-rate row.
        if (activity.liveScoreData.getBowler().equalsIgnoreCase("0")) {
            activity.runRateLayout.setVisibility(View.GONE);
        } else {
            activity.runRateLayout.setVisibility(View.VISIBLE);
        }
        activity.statusText.setText(activity.liveScoreData.getScore());
    }

    /**
     * Requests the live line for matchId and applies the result; with no network nothing happens,
     * not even the progress indicator. isProgress decides both whether progress is shown and
     * whether dismissProgress does anything.
     */
    public final void loadLiveScore(final boolean isProgress) {
        if (isNetworkAvailable()) {
            runOnUiThread(new ProgressShowRunnable(this, isProgress));
            HashMap<String, String> params = new HashMap<>();
            // String concatenation turns a null matchId into "null" rather than throwing.
            params.put("MatchId", "" + matchId);
            // enqueue is asynchronous, and on Android Retrofit delivers these callbacks on the
            // main thread, so views can be touched directly.
            createRetrofit(getString(R.string.baseURL)).getLiveLine(params).enqueue(new Callback<ArrayList<LiveLineItem>>() {
                @Override
                public final void onResponse(Call<ArrayList<LiveLineItem>> call, Response<ArrayList<LiveLineItem>> response) {
                    try {
                        // Only status 200 is applied; any other code shows the api_error toast.
                        if (response.code() == 200) {
                            ArrayList<LiveLineItem> liveList = response.body();
                            updateLiveScore(TabHomeActivity.this, liveList);

                            // Same guard as for broadcasts: data reaches the fragment only on page
                            // index 0 of a live match, where the adapter is a MatchTabsAdapter.
                            if (pageIndex == 0) {
                                int currentPage = viewPager.getCurrentItem();
                                if (matchType.equals("Live")) {
                                    ((LiveLineFragment) ((MatchTabsAdapter) viewPager.getAdapter()).fragments.get(currentPage)).showLiveData(liveList, isProgress);
                                }
                            }

                        } else {
                            Toast.makeText(TabHomeActivity.this, getString(R.string.api_error), Toast.LENGTH_SHORT).show();
                        }
                        // Progress is dismissed on every path, including the catch and onFailure.
                        dismissProgress(isProgress);
                    } catch (Exception e) {
                        Log.e(" Exception Live Line", "" + e.getMessage());
                        dismissProgress(isProgress);
                    }
                }

                @Override
                public final void onFailure(Call<ArrayList<LiveLineItem>> call, Throwable t) {
                    Log.e("onFailure ", "" + t.getMessage());
                    dismissProgress(isProgress);
                }
            });
        }

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The three listeners added in onCreate are removed here.
        Log.e(" onDestroy Live"," onDestroy Live");
        if (socket != null) {
            socket.off("broadcastScore", broadcastListener);
            socket.off("disconnect", disconnectListener);
            socket.off("connect_error", connectErrorListener);
        }
    }

    /**
     * Does nothing for requests started without progress. pDialog may still be null if it was
     * never created.
     */
    public final void dismissProgress(boolean isProgress) {
        if (isProgress) {
            if (pDialog != null && pDialog.isShowing()) {
                pDialog.dismiss();
            }
        }
    }
}
