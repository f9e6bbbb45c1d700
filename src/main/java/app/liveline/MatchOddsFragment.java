/*
 * Fetches betting odds for the current match, splits them into first- and second-innings lists,
 * and lets the user open one list at a time below its header. onCreateView binds the views, stores
 * the activity and starts loadOdds, and a swipe on the refresh layout runs loadOdds again. The
 * response callback rebuilds oddsOne, oddsTwo and inningsMap, then showInningsHeaders reveals a
 * header for each inning present. Header taps reach onClick, which calls toggleOdds only when that
 * inning's list has entries. toggleOdds places an OddsItemsFragment in the inning's container and
 * tracks open state in expandedOne and expandedTwo.
 */
package app.liveline;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnebex.baazigarCGL.utility.ErrorLog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belnebex.baazigarCGL.R;
import com.belnebex.baazigarCGL.activities.TabHomeActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MatchOddsFragment extends BaseFragment implements View.OnClickListener {
    public SwipeRefreshLayout refreshLayout;
    public static final int initialIndex = 0;
    public FragmentActivity activity;
    /**
     * Replaced by new lists on every handled response and null until the first one, so a header
     * tap before then throws inside onClick's try and is only logged.
     */
    public ArrayList<com.belnebex.baazigarCGL.model.MatchStatusResponse.SessionStat> oddsOne, oddsTwo;
    public LinearLayout toggleOneLayout, toggleTwoLayout;
    public FrameLayout containerOne, containerTwo;
    /**
     * Open flags for each inning's panel: 0 means collapsed and 1 means open. Opening one panel
     * resets the other flag to 0, because only one container is visible at a time.
     */
    public int expandedOne = MatchOddsFragment.initialIndex, expandedTwo = MatchOddsFragment.initialIndex;
    public TextView headingOne, headingTwo;
    // Keyed by "<inning flag>-<batting team>"
    public HashMap<String, com.belnebex.baazigarCGL.model.MatchStatusResponse.SessionStat> inningsMap;


    /**
     * Goes through every key of inningsMap. A key whose flag part is exactly "1" reveals the first
     * header, and any other flag reveals the second. Headers are only made visible here and never
     * hidden, so a header revealed by an earlier load stays up. Example: keys "1-A" and "0-B"
     * reveal both headers, while a map holding only "0-B" reveals just the second.
     */
    public static void showInningsHeaders(MatchOddsFragment matchOddsFragment) {
        for (Map.Entry<String, com.belnebex.baazigarCGL.model.MatchStatusResponse.SessionStat> entry : matchOddsFragment.inningsMap.entrySet()) {
            View layout;
            String inningInfo = entry.getKey();
            // Only parts[0] is read, so a batting team name that itself contains a hyphen still
            // leaves the inning flag intact.
            String[] parts = inningInfo.split("-");
            if (parts[0].equals("1")) {
                matchOddsFragment.headingOne.setText("Ist Inning");
                layout = matchOddsFragment.toggleOneLayout;
            } else {
                matchOddsFragment.headingTwo.setText("2nd Inning");
                layout = matchOddsFragment.toggleTwoLayout;
            }
            layout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Does nothing once detached from an activity, because getActivity() is null then.
     */
    public final void loadOdds() {
        try {
            if (getActivity() != null) {
                if (isNetworkAvailable()) {
                    // The spinner started here is stopped on each callback path: a handled
                    // response, a caught exception and a failed call.
                    startRefreshing(refreshLayout);
                    HashMap<String, Object> params = new HashMap<>();
                    // The match id is read from a static field on TabHomeActivity and concatenated
                    // with an empty string, so it is sent as a string.
                    params.put("MatchId", "" + TabHomeActivity.matchId);
                    Call<com.belnebex.baazigarCGL.model.MatchStatusResponse> oddsCall = createApi(getBaseUrl()).getMatchOdds(params);
                    oddsCall.enqueue(new Callback<com.belnebex.baazigarCGL.model.MatchStatusResponse>() {
                        @Override
                        public final void onResponse(Call<com.belnebex.baazigarCGL.model.MatchStatusResponse> call, Response<com.belnebex.baazigarCGL.model.MatchStatusResponse> response) {
                            try {
                                // With a null body this line throws before the lists are replaced,
                                // and the catch below only stops the spinner, so the previous
                                // lists stay in place.
                                Log.e(" response.body() ", "" + response.body().getMatchStats().size());
                                // New collections on each load, so entries from an earlier load
                                // never mix with this one.
                                inningsMap = new HashMap<>();
                                oddsOne = new ArrayList<>();
                                oddsTwo = new ArrayList<>();
                                if (response.body().getMatchStats().size() > 0) {
                                    for (int index = 0; index < response.body().getMatchStats().size(); index++) {
                                        // A case-insensitive "1" marks a first-innings entry, and
                                        // any other non-null value sends the entry to the second
                                        // list.
                                        if (response.body().getMatchStats().get(index).getIsFirstInning().equalsIgnoreCase("1")) {
                                            oddsOne.add(response.body().getMatchStats().get(index));
                                        } else {
                                            oddsTwo.add(response.body().getMatchStats().get(index));
                                        }
                                        // Entries that share both flag and batting team overwrite
                                        // each other, so the map keeps only the last one per key.
                                        // Example: flags 1, 1, 0 for teams A, A, B give oddsOne 2
                                        // items, oddsTwo 1 item and a map of size 2 with keys
                                        // "1-A" and "0-B".
                                        inningsMap.put(response.body().getMatchStats().get(index).getIsFirstInning() + "-" + response.body().getMatchStats().get(index).getBattingTeam(), response.body().getMatchStats().get(index));
                                    }
                                }
                                Log.e(" response.body() ", "" + response.body().getMatchStats().size());
                                Log.e("Hash Map Size", "" + inningsMap.size());
                                stopRefreshing(refreshLayout);
                                // Headers are revealed only after both lists are filled, so a tap
                                // on a header finds the new data.
                                showInningsHeaders(MatchOddsFragment.this);
                            } catch (Exception exception) {
                                ErrorLog.log(exception, new StringBuilder(""), " Exception ODDSS");
                                stopRefreshing(refreshLayout);
                            }
                        }

                        @Override
                        public final void onFailure(Call<com.belnebex.baazigarCGL.model.MatchStatusResponse> call, Throwable throwable) {
                            stopRefreshing(refreshLayout);
                            // Shows the toast through the activity stored in onCreateView rather
                            // than calling getActivity again.
                            showToastIfAttached(activity, getString(R.string.inter_conn_weak));
                        }
                    });
                } else
                    showToastIfAttached(activity, getString(R.string.no_internet));
            }
        } catch (Exception exception) {
            // Catches exceptions thrown while building or enqueuing the request; errors raised
            // inside the response callback are handled by that callback's own catch.
            ErrorLog.log(exception, new StringBuilder(""), "Exception");
        }
    }

    // Expands the odds list of the given innings, or collapses it when already shown
    public final void toggleOdds(int toggleNo) {
        // toggleNo 1 and 2 select the inning, and any other value does nothing. Example: tapping
        // one sets expandedOne to 1; tapping two sets expandedTwo to 1 and resets expandedOne to
        // 0; tapping one again then reopens panel one instead of collapsing it.
        if (toggleNo == 1) {
            if (expandedOne == 0) {
                containerOne.setVisibility(View.VISIBLE);
                containerTwo.setVisibility(View.GONE);
                OddsItemsFragment oddsItemsFragment = new OddsItemsFragment(oddsOne);
                // Reaches the activity's fragment manager, so this throws if the fragment is
                // detached. onClick catches and logs that exception.
                FragmentManager supportFragmentManager = getActivity().getSupportFragmentManager();
                {
                    androidx.fragment.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                    // The new fragment replaces any list already in the container.
                    transaction.replace(R.id.momain_containerOne, oddsItemsFragment, "MatchOddsDataFragment");
                    transaction.commit();
                }
                expandedOne++;
                expandedTwo = 0;
            } else {
                // Collapsing only hides both containers; the list fragment stays inside its
                // container.
                containerOne.setVisibility(View.GONE);
                containerTwo.setVisibility(View.GONE);
                expandedOne--;
            }
        } else if (toggleNo == 2) {
            if (expandedTwo == 0) {
                Log.e(" teamB Size ", "" + oddsTwo.size());
                containerOne.setVisibility(View.GONE);
                containerTwo.setVisibility(View.VISIBLE);
                OddsItemsFragment oddsItemsFragment = new OddsItemsFragment(oddsTwo);
                FragmentManager supportFragmentManager = getActivity().getSupportFragmentManager();
                {
                    androidx.fragment.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                    transaction.replace(R.id.momain_containerTwo, oddsItemsFragment, "MatchOddsDataFragment");
                    transaction.commit();
                }
                expandedTwo++;
                expandedOne = 0;
            } else {
                containerOne.setVisibility(View.GONE);
                containerTwo.setVisibility(View.GONE);
                expandedTwo--;
            }
        }
    }

    @Override
    public final void onClick(View view) {
        // Only the two header layouts are handled. Each branch checks its list's size first, so an
        // inning with no entries shows a toast instead of an empty panel.
        switch (view.getId()) {
            case R.id.motoggleViewOne:
                try {
                    if (oddsOne.size() > 0)
                        toggleOdds(1);
                    else
                        showToast("No Data Found for match ODDS !");
                } catch (Exception exception) {
                    ErrorLog.log(exception, new StringBuilder(""), " ODDS Click Exception ");
                }
                break;
            case R.id.motoggleViewTwo:
                try {
                    if (oddsTwo.size() > 0)
                        toggleOdds(2);
                    else
                        showToast("No Data Found for match ODDS !");
                } catch (Exception exception) {
                    ErrorLog.log(exception, new StringBuilder(""), " ODDS Click Exception ");
                }
                break;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View oddsLayout = inflater.inflate(R.layout.match_odds_step_one, container, false);
        containerOne = oddsLayout.findViewById(R.id.momain_containerOne);
        containerTwo = oddsLayout.findViewById(R.id.momain_containerTwo);

        toggleOneLayout = oddsLayout.findViewById(R.id.motoggleViewOne);
        toggleOneLayout.setOnClickListener(this);
        headingOne = oddsLayout.findViewById(R.id.moheadingTeamScoreOne);
        AppCompatImageView dropDownOne = oddsLayout.findViewById(R.id.moivGroupIndicatorOne);

        toggleTwoLayout = oddsLayout.findViewById(R.id.motoggleViewTwo);
        toggleTwoLayout.setOnClickListener(this);
        headingTwo = oddsLayout.findViewById(R.id.moheadingTeamScoreTwo);
        AppCompatImageView dropDownTwo = oddsLayout.findViewById(R.id.moivGroupIndicatorTwo);


        // Stored before loadOdds runs, so the callbacks' toasts have an activity reference.
        activity = getActivity();
        refreshLayout = oddsLayout.findViewById(R.id.moswipeRefreshLayout);
        refreshLayout.setOnRefreshListener(new OddsRefreshListener(this));
        // Loads straight away; the header layouts are made visible only once the response is
        // handled.
        loadOdds();
        return oddsLayout;
    }
}
