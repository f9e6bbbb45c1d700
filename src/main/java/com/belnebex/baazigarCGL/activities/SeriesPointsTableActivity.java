/*
 * Loads and shows one series' points table. onCreate reads the series id and title from the intent
 * and sets up the footer, a vertical RecyclerView, the empty-state view and the swipe layout, then
 * calls refresh. refresh empties pointsList and, when online, sends the series id to the
 * points-table endpoint with a SeriesPointsLoadCallback that gets this activity. Offline, it stops
 * the spinner and shows a toast instead. Handling of the answer happens in that callback, not
 * here.
 */
package com.belnebex.baazigarCGL.activities;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belnebex.baazigarCGL.R;
import com.belnebex.baazigarCGL.model.PointsTableResponse;
import com.belnebex.baazigarCGL.utility.Baazigar;
import com.belnebex.baazigarCGL.utility.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;

import app.adapter.PointsTableAdapter;
import listeners.SeriesPointsCloseListener;
import listeners.SeriesPointsLinkListener;
import listeners.SeriesPointsLoadCallback;

/**
 * Points table of one series (extras "SeriesId", "SeriesTitle"), reloaded by pull to refresh.
 */
public class SeriesPointsTableActivity extends BaseActivity {
    /**
     * Created once and cleared at the start of every refresh, so anything holding this list keeps
     * seeing the same object across reloads.
     */
    public ArrayList<PointsTableResponse.PointsTableEntry> pointsList = new ArrayList<>();
    public PointsTableAdapter adapter;
    public RecyclerView recyclerView;
    public View noDataView;
    public SwipeRefreshLayout swipeRefresh;
    public SharedPreferences prefs;
    public ImageView footerImage;
    public String seriesId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_series_points_table);
        prefs = Baazigar.getInstance().preferences;
        // A missing extra gives null, which refresh sends as the text "null" because of the "" +
        // concatenation.
        seriesId = getIntent().getStringExtra("SeriesId");
        ((TextView) findViewById(R.id.title)).setText(getIntent().getStringExtra("SeriesTitle"));
        findViewById(R.id.backImage).setOnClickListener(new SeriesPointsCloseListener(this));
        footerImage = findViewById(R.id.footerImage);
        showFooterAd(footerImage, prefs);
        footerImage.setOnClickListener(new SeriesPointsLinkListener(this));
        recyclerView = findViewById(R.id.recyclerPointsTable);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        noDataView = findViewById(R.id.noDataLy);
        swipeRefresh = findViewById(R.id.swipeRefreshLayout);
        // A pull runs the same refresh as the first load.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
        swipeRefresh.setColorSchemeResources(R.color.colorAccent,
                R.color.colorPrimaryDark, R.color.colorPrimary, R.color.colorAccent);
        // The first load comes after the swipe layout is found, since refresh uses that layout for
        // its spinner.
        refresh();
    }

    /**
     * Clears the table and loads it again; SeriesPointsLoadCallback appends the rows.
     */
    public void refresh() {
        // The list is cleared before the network check, so an offline refresh also empties
        // pointsList.
        pointsList.clear();
        if (isNetworkAvailable()) {
            // Only the offline branch switches the spinner off in this method.
            swipeRefresh.setRefreshing(true);
            HashMap<String, String> params = new HashMap<>();
            // Example: seriesId "12" gives the parameter map {seriesid=12}.
            params.put("seriesid", "" + seriesId);
            // createRetrofit builds a client for the baseURL string resource; enqueue runs the
            // call asynchronously and hands its result to the callback.
            createRetrofit(getString(R.string.baseURL)).getPointsTable(params).enqueue(new SeriesPointsLoadCallback(this));
        } else {
            swipeRefresh.setRefreshing(false);
            Toast.makeText(this, getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
        }
    }
}
