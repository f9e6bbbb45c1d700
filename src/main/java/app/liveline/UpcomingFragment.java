/*
 * Shows one series' matches in a vertical RecyclerView and requests them once, when the view is
 * created. UpcomingMatchesCallback fills the list or shows the no-data view. The series comes from
 * the static SeriesListFragment.seriesId, so that value must be set before this view is created.
 */
package app.liveline;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belnebex.baazigarCGL.R;
import com.belnebex.baazigarCGL.utility.ErrorLog;

import java.util.ArrayList;
import java.util.HashMap;

import app.adapter.MatchesAdapter;

public class UpcomingFragment extends BaseFragment {

    public RecyclerView matchRecycler;
    public MatchesAdapter matchAdapter;
    public SwipeRefreshLayout swipeRefresh;
    /**
     * Final and shared with the callback, which clears and refills it on each non-empty response.
     */
    public final ArrayList<Object> items = new ArrayList<>();
    public LinearLayout noDataLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.upcoming_match_fragment, container, false);
        noDataLayout = view.findViewById(R.id.noDataLy);
        matchRecycler = view.findViewById(R.id.recyclerUpcoming);
        getActivity();
        matchRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        matchRecycler.setItemAnimator(new DefaultItemAnimator());
        swipeRefresh = view.findViewById(R.id.swipeRefreshLayout);
        // Swipe gestures are disabled, so the layout serves only as a loading spinner that code
        // starts and stops.
        swipeRefresh.setRefreshing(false);
        swipeRefresh.setEnabled(false);
        swipeRefresh.setColorSchemeResources(R.color.colorAccent,
                R.color.colorPrimaryDark,
                R.color.colorPrimary, R.color.colorAccent);
        try {
            // Without a network, no request is made and the spinner never starts, leaving the list
            // empty.
            if (isNetworkAvailable()) {
                startRefreshing(swipeRefresh);
                HashMap<String, String> body = new HashMap<>();
                // Prefixing "" sends the text "null" when no series id has been set.
                body.put("seriesid", "" + SeriesListFragment.seriesId);
                // The request is sent only from onCreateView, so the list is fetched again only
                // when the view is created again.
                createApi(getBaseUrl()).getSeriesMatches(body).enqueue(new UpcomingMatchesCallback(this));
            }

        } catch (Exception e) {
            ErrorLog.log(e, new StringBuilder(""), " Exception ");
        }
        return view;
    }
}
