/*
 * Lists live matches in an expandable list, one group per match, fetched over Retrofit and kept
 * current by socket.io score broadcasts. onCreateView must run first, because it binds the views,
 * the shared socket and the preferences that the other methods read. loadMatches rebuilds
 * matchList and matchMap from the server, and ScoreListener hands each broadcast to the UI thread,
 * where updateMatchScore patches the matching entry and redraws the adapter. A disconnect, a
 * connect error, a broadcast that cannot be applied or a missing socket calls retryLoad, which
 * reloads after one second. Footer settings from the response are stored in preferences and shown
 * by showFooterAd.
 */
package app.liveline;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belnebex.baazigarCGL.R;
import com.belnebex.baazigarCGL.activities.MultiHomeActivity;
import com.belnebex.baazigarCGL.model.LiveScoreResponse;
import com.belnebex.baazigarCGL.model.MatchDetails;
import com.belnebex.baazigarCGL.utility.Baazigar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import app.adapter.MatchExpandableListAdapter;
import com.belnebex.baazigarCGL.model.MatchItem;
import com.belnebex.baazigarCGL.utility.ErrorLog;

import com.google.gson.Gson;

import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeFragment extends BaseFragment {

    public View rootView;
    public SwipeRefreshLayout swipeRefresh;
    /**
     * Matches that passed the status filter in the last successful load, in server order; created
     * empty in onCreateView and cleared at the start of each 200 response.
     */
    public ArrayList<MatchItem> matchList;
    public ExpandableListView expandableList;
    public MatchExpandableListAdapter matchAdapter;
    /**
     * Each value is a one-item list. The adapter is built over this same map, so edits made by
     * updateMatchScore appear after notifyDataSetChanged. Stays null until the first 200 response.
     */
    public HashMap<String, ArrayList<MatchItem>> matchMap;
    /**
     * Taken from the app's shared instance. When it is null, onResume falls back to retryLoad
     * instead of registering handlers.
     */
    public Socket socket;
    public LinearLayout noDataLayout;
    /**
     * App-wide preferences holding FOOTER_URL, FOOTER_RED and the "init" flag that loadMatches
     * reads.
     */
    public SharedPreferences prefs;

    /**
     * Socket callbacks run off the main thread. retryLoad moves the reload onto the UI thread and
     * does nothing once the fragment has no activity.
     */
    public final Emitter.Listener disconnectListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            Log.e(" onDisconnect ", " onDisconnect ");
            retryLoad();
        }
    };
    public final Emitter.Listener connectErrorListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            Log.e(" onConnectError ", " onConnectError ");
            retryLoad();
        }
    };

    /**
     * Registered in onResume and removed in onPause under the "broadcastScore" event.
     */
    public final ScoreListener scoreListener = new ScoreListener(this);

    /**
     * Compares the broadcast's match id with the number after "@" in every key. For example, key
     * "Group A@42" matches a broadcast with id 42, and only the first item of that entry's list is
     * changed.
     */
    public static void updateMatchScore(HomeFragment home, MatchDetails broadcast) {
        if (home.matchMap != null) {
            for (Map.Entry<String, ArrayList<MatchItem>> entry : home.matchMap.entrySet()) {
                // keys have the form "<group>@<matchId>"
                String key = entry.getKey();
                String[] keyParts = key.split("@");
                ArrayList<MatchItem> matchItems = entry.getValue();
                // A key without "@" or with a non-numeric id throws here, outside the inner try.
                // ScoreTask.run catches that exception and calls retryLoad.
                if (broadcast.getMatchId() == Integer.parseInt(keyParts[1])) {
                    try {
                        MatchItem matchItem = matchItems.get(0);
                        matchItem.setMatchId(broadcast.getMatchId());
                        matchItem.setTeamA(broadcast.getTeamA());
                        matchItem.setTeamB(broadcast.getTeamB());
                        matchItem.setTeamABanner(broadcast.getTeamABanner());
                        matchItem.setTeamBBanner(broadcast.getTeamBBanner());
                        matchItem.scoreUpdated = 1;
                        matchItem.refreshScore();
                        matchItem.matchDetails = broadcast;
                        // Called inside the loop, so the adapter redraws once for each matching
                        // entry.
                        home.matchAdapter.notifyDataSetChanged();
                    } catch (Exception e) {
                        ErrorLog.log(e, new StringBuilder(""), " Exception ");
                    }
                }
            }
        }
    }

    /**
     * Writes only when the stored value is empty or differs from val. A null val is written
     * through putString, which Android treats as removing the key, so a later read returns the ""
     * default. apply saves asynchronously.
     */
    public static void saveFooterPref(HomeFragment home, String key, String val) {
        if (home.prefs != null) {
            if ((TextUtils.isEmpty(home.prefs.getString(key, "")) || !home.prefs.getString(key, "").equals(val))) {
                SharedPreferences.Editor edit = home.prefs.edit();
                edit.putString(key, val);
                edit.apply();
            }
        }
    }

    /**
     * Posts FooterAdTask when FOOTER_URL is non-empty and HideAdTask otherwise. A non-empty
     * FOOTER_RED shows footerLinkView in place of footerDefaultView. If the fragment has no
     * activity, the resulting exception is caught and logged.
     */
    public static void showFooterAd(HomeFragment home) {
        try {
            if (home.prefs != null) {
                if (!TextUtils.isEmpty(home.prefs.getString("FOOTER_URL", ""))
                        && home.prefs.getString("FOOTER_URL", "").length() > 0) {
                    home.getActivity().runOnUiThread(new FooterAdTask(home));
                } else {
                    home.getActivity().runOnUiThread(new HideAdTask());
                }
                // These two visibility changes run on the calling thread, unlike the posted image
                // tasks.
                if (!TextUtils.isEmpty(home.prefs.getString("FOOTER_RED", ""))) {
                    MultiHomeActivity.footerLinkView.setVisibility(View.VISIBLE);
                    MultiHomeActivity.footerDefaultView.setVisibility(View.GONE);
                } else {
                    MultiHomeActivity.footerLinkView.setVisibility(View.GONE);
                    MultiHomeActivity.footerDefaultView.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            ErrorLog.log(e, new StringBuilder(""), "Exception Ads");
        }
    }

    /**
     * The three handlers are removed only while the socket is connected. When it is disconnected,
     * this method only logs.
     */
    @Override
    public void onPause() {
        super.onPause();
        Log.e(" onPause Home", " onPause ");
        if (socket != null) {
            if (socket.connected()) {
                socket.off("broadcastScore", scoreListener);
                socket.connect();
                socket.off("disconnect", disconnectListener);
                socket.connect();
                socket.off("connect_error", connectErrorListener);
                socket.connect();
            } else
                Log.e(" hasListeners ELSE", socket.connected() + "");
        }
    }

    /**
     * Reloads the list on every resume. While connected, it removes the three handlers before
     * adding them again. With no socket, it schedules a second load one second later through
     * retryLoad.
     */
    @Override
    public void onResume() {
        Log.e(" onResume ", " onResume ");
        loadMatches();
        if (socket != null) {
            if (socket.connected()) {
                socket.off("broadcastScore", scoreListener);
                socket.connect();
                socket.off("disconnect", disconnectListener);
                socket.connect();
                socket.off("connect_error", connectErrorListener);
                socket.connect();
            } else
                Log.e(" hasListeners ELSE", socket.connected() + "");
            socket.on("broadcastScore", scoreListener);
            socket.on("disconnect", disconnectListener);
            socket.on("connect_error", connectErrorListener);
        } else {
            retryLoad();
        }
        super.onResume();
    }

    /**
     * Each call schedules its own DelayedReloadTask, so several quick failures lead to several
     * reloads.
     */
    public void retryLoad() {
        try {
            if (getActivity() != null) {
                getActivity().runOnUiThread(new DelayedReloadTask(this));
            }
        } catch (Exception e) {
            ErrorLog.log(e, new StringBuilder(" "), " Exp delayCall Home");
        }
    }

    /**
     * Does nothing without a network. Otherwise it starts the spinner and fetches the match list.
     * Every path of the callback stops the spinner, and a response code other than 200 leaves the
     * old list, map and views unchanged.
     */
    public void loadMatches() {
        try {
            if (isNetworkAvailable()) {
                startRefreshing(swipeRefresh);
                createApi(getBaseUrl()).getMatchList().enqueue(new Callback<ArrayList<MatchItem>>() {

                    @Override
                    public void onResponse(Call<ArrayList<MatchItem>> call,
                                  Response<ArrayList<MatchItem>> response) {
                        try {
                            if (response.code() == 200) {
                                // A fresh map replaces the old one, so groups dropped by the
                                // server disappear; it keeps the server's order.
                                matchMap = new LinkedHashMap<>();
                                ArrayList<LiveScoreResponse> scoreList = new ArrayList<>();
                                matchList.clear();
                                // A null or empty body shows the no-data view here. matchList then
                                // stays empty, so the check below also moves to the tab at index
                                // 1.
                                if (response.body() != null && response.body().size() > 0) {
                                    for (int i = 0; i < response.body().size(); i++) {
                                        // Items with an empty live JSON string are skipped. A null
                                        // string throws, and the catch below logs it and stops the
                                        // spinner.
                                        if (response.body().get(i).getLiveDataJson().length() > 0) {
                                            LiveScoreResponse match = new Gson()
                                                    .fromJson(response.body().get(i).getLiveDataJson(), LiveScoreResponse.class);
                                            if (match != null) {
                                                // Footer settings are saved for every parsed item
                                                // that has a footer URL, so the last such item wins.
                                                // The ad is shown right away only while "init" is
                                                // not "1".
                                                if (response.body().get(i).getFooterUrl() != null) {
                                                    saveFooterPref(HomeFragment.this, "FOOTER_URL", response.body().get(i).getFooterUrl());
                                                    saveFooterPref(HomeFragment.this, "FOOTER_RED", response.body().get(i).getFooterRed());
                                                    if (!prefs.getString("init", "").equals("1")) {
                                                        showFooterAd(HomeFragment.this);
                                                    }
                                                }
                                            }
                                            // Status "0" hides a match, as does JSON that parsed
                                            // to null or holds no live data.
                                            if (match != null && match.getLiveData() != null && !match.getLiveData().getStatus().equalsIgnoreCase("0")) {
                                                ArrayList<MatchItem> matchItems = new ArrayList<>();
                                                matchItems.add(response.body().get(i));
                                                matchList.add(response.body().get(i));
                                                // A repeated group@id key replaces the earlier entry
                                                // in matchMap, while matchList keeps both items.
                                                matchMap.put(response.body().get(i).getGroupName() + "@" + response.body().get(i).getMatchId(), matchItems);
                                            }
                                        }
                                    }
                                } else {
                                    noDataLayout.setVisibility(View.VISIBLE);
                                    swipeRefresh.setVisibility(View.GONE);
                                }
                                // matchList, not matchMap, decides between the list and the
                                // no-data view.
                                if (matchList.size() > 0) {
                                    noDataLayout.setVisibility(View.GONE);
                                    swipeRefresh.setVisibility(View.VISIBLE);
                                    // The adapter gets a snapshot of the keys but the live map, so
                                    // later broadcasts change the same map it displays.
                                    matchAdapter = new MatchExpandableListAdapter(getActivity(),
                                            new ArrayList<>(matchMap.keySet()), matchMap, getString(R.string.teamURL));
                                    expandableList.setAdapter(matchAdapter);
                                    matchAdapter.notifyDataSetChanged();
                                    // Every group is expanded, so each match is visible without a
                                    // tap.
                                    for (int i = 0; i < expandableList.getExpandableListAdapter().getGroupCount(); i++)
                                        expandableList.expandGroup(i);
                                } else {
                                    noDataLayout.setVisibility(View.VISIBLE);
                                    swipeRefresh.setVisibility(View.GONE);
                                    // With no live matches, the user is moved to the tab at index
                                    // 1 of MatchTabsFragment's static tabLayout.
                                    if (matchList.size() == 0)
                                        MatchTabsFragment.tabLayout.getTabAt(1).select();
                                }

                            }
                            stopRefreshing(swipeRefresh);
                        } catch (Exception e) {
                            ErrorLog.log(e, new StringBuilder(""), "Exception Inner TRY ");
                            stopRefreshing(swipeRefresh);
                        }
                    }

                    // A failed request only logs and stops the spinner, and the previous list
                    // stays on screen.
                    @Override
                    public void onFailure(Call<ArrayList<MatchItem>> call, Throwable throwable) {
                        Log.e("on API Failure ", "" + throwable.getMessage());
                        stopRefreshing(swipeRefresh);
                    }
                });
            }
        } catch (Exception e) {
            ErrorLog.log(e, new StringBuilder(""), "Exception Level ");
        }
    }

    /**
     * Only binds fields here; the first load happens in onResume.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.activity_multiple_match_exp, container, false);
        socket = Baazigar.getInstance().socket;
        swipeRefresh = (SwipeRefreshLayout) rootView.findViewById(R.id.swipeRefreshLayout);
        prefs = Baazigar.getInstance().preferences;
        matchList = new ArrayList<>();
        noDataLayout = (LinearLayout) rootView.findViewById(R.id.nodata);
        expandableList = (ExpandableListView) rootView.findViewById(R.id.expandableListView);
        // Pull-to-refresh calls loadMatches through RefreshListener.
        swipeRefresh.setOnRefreshListener(new RefreshListener(this));
        swipeRefresh.setColorSchemeResources(R.color.colorPrimaryDark_trans,
                R.color.colorAccent,
                R.color.colorPrimaryDark,
                R.color.box_bg);
        return rootView;
    }

    /**
     * Receives "broadcastScore" events off the main thread and passes their args to ScoreTask on
     * the UI thread, where views may be changed. Events that arrive after the fragment loses its
     * activity are dropped.
     */
    public static class ScoreListener implements Emitter.Listener {

        public final HomeFragment home;

        public ScoreListener(HomeFragment home) {
            this.home = home;
        }

        @Override
        public void call(final Object... args) {
            try {
                if (home.getActivity() != null) {
                    home.getActivity().runOnUiThread(new ScoreTask(this, args));
                }
            } catch (Exception e) {
                ErrorLog.log(e, new StringBuilder(""), " broad Score Main Exp ");
            }
        }


        /**
         * Parses args[0] as MatchDetails JSON and applies it through updateMatchScore. Any
         * failure, such as missing args, bad or empty JSON, or a bad map key, is logged and
         * triggers retryLoad, so the list is fetched again a second later.
         */
        public final class ScoreTask implements Runnable {

            public final ScoreListener scoreListener;
            public final Object[] args;

            public ScoreTask(ScoreListener scoreListener, Object[] args) {
                this.scoreListener = scoreListener;
                this.args = args;
            }

            @Override
            public void run() {
                try {
                    Log.e(" broadcastScore Home : ", args[0] + "");
                    MatchDetails broadcast = new Gson().fromJson(args[0].toString(), MatchDetails.class);
                    Log.e(" BS MatchID : ", broadcast.getMatchId() + "");
                    updateMatchScore(scoreListener.home, broadcast);
                } catch (Exception e) {
                    ErrorLog.log(e, new StringBuilder(""), "broad Score Home Exp ");
                    scoreListener.home.retryLoad();
                }
            }
        }
    }
}
