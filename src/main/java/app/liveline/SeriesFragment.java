/*
 * Lists the series. Each load sends getSeriesList and hands this fragment to SeriesListCallback,
 * which deals with the reply. Row taps go through RecyclerItemClickListener to a
 * SeriesItemClickListener that also holds this fragment. Loading happens once when the view is
 * built and again on each pull.
 */
package app.liveline;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belnebex.baazigarCGL.R;
import com.belnebex.baazigarCGL.model.SeriesInfo;

import java.util.ArrayList;

import app.adapter.SeriesAdapter;
import app.listener.RecyclerItemClickListener;

/**
 * List of all series; a tapped row opens that series' fixtures and points table
 * (SeriesItemClickListener).
 */
public class SeriesFragment extends BaseFragment {
    public SwipeRefreshLayout swipeRefresh;
    public View noDataLayout;
    public ArrayList<SeriesInfo> seriesList;
    public SeriesAdapter seriesAdapter;
    public RecyclerView seriesRecycler;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_series, container, false);
        noDataLayout = view.findViewById(R.id.noDataLy);
        seriesRecycler = view.findViewById(R.id.recyclerSeries);
        seriesRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // Taps are detected by gesture over the list rather than by listeners on each row, so
        // adapters need no click code.
        seriesRecycler.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), seriesRecycler, new SeriesItemClickListener(this)));
        swipeRefresh = view.findViewById(R.id.swipeRefreshLayout);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // SeriesListCallback leaves the spinner running on an empty answer and nothing is
                // sent offline, so it is stopped here.
                stopRefreshing(swipeRefresh);
                loadSeries();
            }
        });
        swipeRefresh.setColorSchemeResources(R.color.colorAccent,
                R.color.colorPrimaryDark, R.color.colorPrimary, R.color.colorAccent);
        // The first load starts no spinner, unlike a pull, where the layout itself shows the
        // spinner.
        loadSeries();
        return view;
    }

    public final void loadSeries() {
        try {
            // The spinner is never started in this method, so a load started here has no spinner
            // unless a pull started one.
            if (isNetworkAvailable()) {
                createApi(getBaseUrl()).getSeriesList().enqueue(new SeriesListCallback(this));
            } else {
                showToastIfAttached(getActivity(), getString(R.string.no_internet));
            }
        } catch (Exception e) {
            Log.e(" Exception ", "" + e.getMessage());
        }
    }
}
