/*
 * Loads the points table once, in onCreateView, for the series id held in
 * SeriesListFragment.seriesId. The entries replace the contents of pointsList, which is handed to
 * a new PointsTableAdapter. A non-empty table shows the list and an empty one shows noDataLayout.
 * The swipe layout only serves as a loading spinner.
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
import com.belnebex.baazigarCGL.model.PointsTableResponse;

import java.util.ArrayList;
import java.util.HashMap;

import app.adapter.PointsTableAdapter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Points table of the series whose id SeriesListFragment left in its static field; loads once,
 * when the view is created.
 */
public class PointsTableFragment extends BaseFragment {
    public RecyclerView recyclerView;
    public PointsTableAdapter adapter;
    public SwipeRefreshLayout swipeRefresh;
    public View noDataLayout;
    /**
     * The one list is reused: it is cleared and refilled on each reply, and the adapter holds this
     * same instance.
     */
    public final ArrayList<PointsTableResponse.PointsTableEntry> pointsList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_points_table, container, false);
        noDataLayout = view.findViewById(R.id.noDataLy);
        recyclerView = view.findViewById(R.id.recyclerPointsTable);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        swipeRefresh = view.findViewById(R.id.swipeRefreshLayout);
        // Disabling the pull gesture leaves the spinner, driven by startRefreshing and
        // stopRefreshing, as the only use of this layout.
        swipeRefresh.setEnabled(false);
        try {
            // When offline, nothing is requested and no message is shown, so the list stays empty
            // and both layouts keep their initial visibility.
            if (isNetworkAvailable()) {
                startRefreshing(swipeRefresh);
                HashMap<String, String> body = new HashMap<>();
                // The static id is read when the view is built; a series chosen later is not
                // picked up until the view is built again.
                body.put("seriesid", "" + SeriesListFragment.seriesId);
                createApi(getBaseUrl()).getPointsTable(body).enqueue(new Callback<PointsTableResponse>() {
                    @Override
                    public void onResponse(Call<PointsTableResponse> call, Response<PointsTableResponse> response) {
                        try {
                            pointsList.clear();
                            // On an HTTP error body() is null, so this throws. The catch logs it,
                            // and the spinner is still stopped because stopRefreshing sits after
                            // the try.
                            pointsList.addAll(response.body().getPoints());
                            // For example, a reply with 8 entries shows 8 rows and hides
                            // noDataLayout, while 0 entries hide the whole swipe layout.
                            if (pointsList.size() > 0) {
                                adapter = new PointsTableAdapter(pointsList);
                                recyclerView.setAdapter(adapter);
                                noDataLayout.setVisibility(View.GONE);
                                swipeRefresh.setVisibility(View.VISIBLE);
                            } else {
                                noDataLayout.setVisibility(View.VISIBLE);
                                swipeRefresh.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                            Log.e(" Exception ", "" + e.getMessage());
                        }
                        stopRefreshing(swipeRefresh);
                    }

                    @Override
                    public void onFailure(Call<PointsTableResponse> call, Throwable throwable) {
                        // A failed request only stops the spinner; no message is shown and the
                        // layouts keep their state.
                        stopRefreshing(swipeRefresh);
                    }
                });
            }
        } catch (Exception e) {
            Log.e(" Exception ", "" + e.getMessage());
        }
        return view;
    }
}
