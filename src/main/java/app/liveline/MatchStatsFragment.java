/*
 * Shows the stats tab of the match whose id is in TabHomeActivity.matchId. onCreateView binds the
 * text views and keeps the activity. onResume then requests the match summary and hands this
 * fragment to MatchSummaryCallback. Through populateStats, the three name and description pairs of
 * the first entry of matchStats are written into the views, so matchStats has to be filled before
 * that call.
 */
package app.liveline;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.belnebex.baazigarCGL.R;
import com.belnebex.baazigarCGL.activities.TabHomeActivity;
import com.belnebex.baazigarCGL.model.MatchSummaryResponse;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The STATS tab: the match summary of TabHomeActivity.matchId, its match name as the title and the
 * three stats of the first match under it.
 */
public class MatchStatsFragment extends BaseFragment {

    public FragmentActivity activity;
    /**
     * populateStats reads only index 0, so an empty or null list makes it throw.
     */
    public ArrayList<MatchSummaryResponse.MatchStatInfo> matchStats;
    public TextView titleView;
    public TextView stat1Name, stat1Descr, stat2Name, stat2Descr, stat3Name, stat3Descr;

    /**
     * Writes the stat names and descriptions of the first entry of matchStats.
     */
    public static void populateStats(MatchStatsFragment fragment) {
        MatchSummaryResponse.MatchStatInfo statInfo = fragment.matchStats.get(0);
        fragment.stat1Name.setText(statInfo.getStat1Name());
        fragment.stat1Descr.setText(statInfo.getStat1Descr());
        fragment.stat2Name.setText(statInfo.getStat2Name());
        fragment.stat2Descr.setText(statInfo.getStat2Descr());
        fragment.stat3Name.setText(statInfo.getStat3Name());
        fragment.stat3Descr.setText(statInfo.getStat3Descr());
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_stats, container, false);

        titleView = view.findViewById(R.id.statsTitle);
        stat1Name = view.findViewById(R.id.statsOneName);
        stat1Descr = view.findViewById(R.id.statsOneDescr);
        stat2Name = view.findViewById(R.id.statsTwoName);
        stat2Descr = view.findViewById(R.id.statsTwoDescr);
        stat3Name = view.findViewById(R.id.statsThreeName);
        stat3Descr = view.findViewById(R.id.statsThreeDescr);

        // Kept because onResume builds the dialog and the toast from it; onCreateView always runs
        // before onResume, so it is set by then.
        activity = getActivity();
        return view;
    }

    /**
     * Loads the summary each time the tab comes to the front; MatchSummaryCallback hides the dialog.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (isNetworkAvailable()) {
            // A new dialog is made on every resume, so the callback must dismiss the one held in
            // progressDialog at the time it answers.
            progressDialog = new ProgressDialog(activity);
            progressDialog.setMessage("Loading...");
            progressDialog.show();

            HashMap<String, String> params = new HashMap<>();
            // The static id is read at request time, so the tab shows whichever match was set
            // last; "" + turns the number into the string the map needs.
            params.put("MatchId", "" + TabHomeActivity.matchId);
            createApi(getBaseUrl()).getMatchSummary(params).enqueue(new MatchSummaryCallback(this));
        } else {
            // When offline, no request is made and no dialog is shown, so the views keep whatever
            // they showed before.
            showToastIfAttached(activity, getString(R.string.no_internet));
        }
    }
}
