/*
 * Builds the series screen: a horizontal strip of series tabs with the matches of one series
 * listed below it. onCreateView sets up both lists, sends tab taps to SeriesTabClickListener and
 * requests the series list, whose reply goes to SeriesStripCallback. fetchSeriesMatches requests
 * one series' matches, and SeriesMatchesCallback then swaps the match adapter and toggles the
 * no-data layout.
 */
package app.liveline;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnebex.baazigarCGL.utility.ErrorLog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belnebex.baazigarCGL.R;

import java.util.ArrayList;
import java.util.HashMap;

import app.adapter.MatchesAdapter;
import app.adapter.SeriesAdapter;
import app.listener.RecyclerItemClickListener;

public class SeriesHomeFragment extends BaseFragment {
    public LinearLayout pointsTableLayout;
    public RecyclerView seriesTabs;
    public RecyclerView seriesMatches;
    public SwipeRefreshLayout swipeRefresh;
    public LinearLayout noDataLayout;
    public MatchesAdapter matchesAdapter;
    public TextView seriesName;
    public TextView seriesTime;
    public SeriesAdapter seriesAdapter;
    /**
     * Not assigned in this class; SeriesClickListener reads entries from it by position.
     */
    public ArrayList<com.belnebex.baazigarCGL.model.SeriesInfo> seriesList;
    /**
     * Final and shared, so the matches callback clears and refills this same list object instead
     * of replacing it.
     */
    public final ArrayList<Object> matchList = new ArrayList<>();

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.series_home_fragment, container, false);
        pointsTableLayout = rootView.findViewById(R.id.lyPointsTable);
        seriesName = rootView.findViewById(R.id.serName);
        seriesTime = rootView.findViewById(R.id.serTime);
        noDataLayout = rootView.findViewById(R.id.noDataLy);
        this.seriesTabs = rootView.findViewById(R.id.recyclerTabSeries);
        getActivity();
        // The tabs scroll sideways; the match list below is vertical.
        this.seriesTabs.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        this.seriesTabs.setItemAnimator(new DefaultItemAnimator());
        this.seriesMatches = rootView.findViewById(R.id.recyclerTabSeriesMatches);
        getActivity();
        this.seriesMatches.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        this.seriesMatches.setItemAnimator(new DefaultItemAnimator());
        this.seriesTabs.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), this.seriesTabs, new SeriesTabClickListener(this)));
        this.swipeRefresh = rootView.findViewById(R.id.swipeRefreshLayout);
        // Pull gestures never start a refresh. The layout still serves as the list area that the
        // callbacks show or hide, and stopRefreshing is called on it.
        this.swipeRefresh.setRefreshing(false);
        this.swipeRefresh.setEnabled(false);
        this.swipeRefresh.setColorSchemeResources(R.color.colorAccent, R.color.colorPrimaryDark, R.color.colorPrimary, R.color.colorAccent);
        try {
            // Without a network the series request is skipped and no message is shown.
            if (isNetworkAvailable()) {
                createApi(getBaseUrl()).getSeriesList().enqueue(new SeriesStripCallback(this));
            }
        } catch (Exception exception) {
            ErrorLog.log(exception, new StringBuilder(""), " Exception ");
        }
        return rootView;
    }

    /**
     * Loads the match list for the given series and hands the reply to SeriesMatchesCallback,
     * which fills matchList.
     */
    public static void fetchSeriesMatches(SeriesHomeFragment homeFragment, String seriesId) {
        try {
            if (homeFragment.isNetworkAvailable()) {
                // Started before the request is sent; SeriesMatchesCallback calls stopRefreshing
                // on each of its paths.
                homeFragment.startRefreshing(homeFragment.swipeRefresh);
                HashMap<String, String> map = new HashMap<>();
                // A null id is sent as the text "null"; without a network nothing is requested and
                // no message is shown.
                map.put("seriesid", "" + seriesId);
                homeFragment.createApi(homeFragment.getBaseUrl()).getSeriesMatches(map).enqueue(new SeriesMatchesCallback(homeFragment));
            }
        } catch (Exception exception) {
            ErrorLog.log(exception, new StringBuilder(""), " Exception ");
        }
    }
}
