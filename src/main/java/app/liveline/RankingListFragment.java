/*
 * Shows one rankings list, chosen by the "cat" and "subCat" arguments, which are sent as catname
 * and subcatname. loadRankings runs once when the view is built and again on each pull to refresh.
 * Each successful, non-empty reply replaces the contents of rankings and sets a new RankingAdapter
 * over it. An empty or missing body shows noDataLayout instead, and a network failure shows a
 * toast.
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
import com.belnebex.baazigarCGL.model.PlayerRank;

import java.util.ArrayList;
import java.util.HashMap;

import app.adapter.RankingAdapter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One rankings list: format "cat" (ODI/Test/T20) and category "subCat"
 * (Batsman/Bowler/All-Rounder/Team), reloaded by pull to refresh.
 */
public class RankingListFragment extends BaseFragment {
    public String cat;
    public String subCat;
    public RecyclerView recyclerView;
    public RankingAdapter adapter;
    public SwipeRefreshLayout swipeRefresh;
    public View noDataLayout;
    public final ArrayList<PlayerRank> rankings = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ranking_list, container, false);
        // Whoever creates this fragment must set arguments with both keys; with no arguments
        // getArguments() is null and this throws.
        cat = getArguments().getString("cat");
        subCat = getArguments().getString("subCat");
        noDataLayout = view.findViewById(R.id.noDataLy);
        recyclerView = view.findViewById(R.id.recyclerRanking);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        swipeRefresh = view.findViewById(R.id.swipeRefreshLayout);
        // A pull runs the same load as the first display, so both paths share the spinner and
        // visibility handling.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadRankings();
            }
        });
        swipeRefresh.setColorSchemeResources(R.color.colorAccent,
                R.color.colorPrimaryDark, R.color.colorPrimary, R.color.colorAccent);
        loadRankings();
        return view;
    }

    public final void loadRankings() {
        try {
            if (!isNetworkAvailable()) {
                // Stopped here because a pull has already started the spinner, and no reply will
                // come to stop it.
                stopRefreshing(swipeRefresh);
                showToastIfAttached(getActivity(), getString(R.string.no_internet));
                return;
            }
            startRefreshing(swipeRefresh);
            HashMap<String, String> body = new HashMap<>();
            body.put("catname", cat);
            body.put("subcatname", subCat);
            createApi(getBaseUrl()).getRankings(body).enqueue(new Callback<ArrayList<PlayerRank>>() {
                @Override
                public void onResponse(Call<ArrayList<PlayerRank>> call, Response<ArrayList<PlayerRank>> response) {
                    // Stopped before the body is checked, so the spinner ends whether the reply
                    // has data or not.
                    stopRefreshing(swipeRefresh);
                    // A null body comes from an HTTP error reply and is treated the same as an
                    // empty list.
                    if (response.body() != null && response.body().size() > 0) {
                        // Cleared only when new data has arrived, so an empty reply keeps the old
                        // rows in the list while the list itself is hidden.
                        rankings.clear();
                        rankings.addAll(response.body());
                        adapter = new RankingAdapter(getActivity(), rankings);
                        recyclerView.setAdapter(adapter);
                        noDataLayout.setVisibility(View.GONE);
                        swipeRefresh.setVisibility(View.VISIBLE);
                    } else {
                        // Hiding swipeRefresh hides the list too, since the list sits inside that
                        // layout.
                        noDataLayout.setVisibility(View.VISIBLE);
                        swipeRefresh.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onFailure(Call<ArrayList<PlayerRank>> call, Throwable throwable) {
                    stopRefreshing(swipeRefresh);
                    // The toast goes through showToastIfAttached, so a reply that arrives after
                    // the fragment has left its activity shows nothing.
                    showToastIfAttached(getActivity(), getString(R.string.inter_conn_weak));
                }
            });
        } catch (Exception e) {
            Log.e(" Exception ", "" + e.getMessage());
        }
    }
}
