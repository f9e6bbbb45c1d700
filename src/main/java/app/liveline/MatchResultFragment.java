/*
 * Shows one page of finished match results in a RecyclerView. onCreateView wires the list, the tap
 * handler and the pull listener, sets pageSize to 10 and currentPage to 1, and then loads start 1
 * to end 10. loadMatches sends the range to MatchResultApi; on a 200 response with rows it
 * replaces matches and installs a new adapter. MatchResultItemClick reads matches by position, and
 * MatchResultRefreshListener clears the list and reloads the same first range.
 */
package app.liveline;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.MatchResultAdapter;
import app.api.MatchResultApi;
import app.listener.RecyclerItemClickListener;
import com.belnebex.baazigarCGL.R;
import com.belnebex.baazigarCGL.model.MatchListResponse;
import com.belnebex.baazigarCGL.utility.Baazigar;
import com.belnebex.baazigarCGL.utility.ErrorLog;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MatchResultFragment extends BaseFragment {
    public MatchResultAdapter adapter;
    public int currentPage;
    public ArrayList<MatchListResponse.MatchListItem> matches;
    /**
     * Used as the end of the first page both here and by the refresh listener; with 10 the range
     * is 1 to 10.
     */
    public int pageSize;
    public RecyclerView recyclerView;
    public SwipyRefreshLayout refreshLayout;
    public View rootView;

    /**
     * Sends start and end as the "start" and "end" request values; offline, it silently does nothing.
     */
    public final void loadMatches(final int start, int end) {
        try {
            if (isNetworkAvailable()) {
                // The bounds are sent as strings, so start 1 and end 10 go out as "1" and "10".
                HashMap params = new HashMap();
                params.put("start", "" + start);
                params.put("end", "" + end);
                MatchResultApi api = createApi(getBaseUrl());
                Callback<MatchListResponse> callback = new Callback<MatchListResponse>() {
                    @Override
                    public final void onResponse(Call<MatchListResponse> call, Response<MatchListResponse> response) {
                        try {
                            // Non-200 responses only stop the spinner, without notifying the user.
                            if (response.code() != 200) {
                                MatchResultFragment.this.refreshLayout.setRefreshing(false);
                                return;
                            }
                            // The spinner is stopped before the body is read, so it stops even if
                            // reading the body throws.
                            MatchResultFragment.this.refreshLayout.setRefreshing(false);
                            // A page with no rows leaves matches and adapter as they were, so
                            // after a top pull has cleared the list it stays empty.
                            if (response.body().getAllMatches().size() > 0) {
                                // A new list is built and handed to a new adapter, so the adapter
                                // and the tap handler read the same list instance.
                                MatchResultFragment.this.matches = new ArrayList();
                                for (int i = 0; i < response.body().getAllMatches().size(); i++) {
                                    MatchResultFragment.this.matches.add(response.body().getAllMatches().get(i));
                                }
                                MatchResultFragment.this.recyclerView.setAdapter(MatchResultFragment.this.adapter = new MatchResultAdapter(MatchResultFragment.this.getActivity(), MatchResultFragment.this.matches));
                                // The list holds only this page, so it scrolls to the page's first
                                // row.
                                MatchResultFragment.this.recyclerView.smoothScrollToPosition(0);
                                MatchResultFragment.this.adapter.notifyDataSetChanged();
                            }

                            MatchResultFragment.this.adapter.notifyDataSetChanged();
                        } catch (Exception e) {
                            ErrorLog.log(e, new StringBuilder(""), " Exception ");
                        }
                    }

                    @Override
                    public final void onFailure(Call<MatchListResponse> call, Throwable throwable) {
                        // Failures are only logged, and the refresh spinner stopped.
                        Log.e("onFailure ", "" + throwable.getMessage());
                        MatchResultFragment.this.refreshLayout.setRefreshing(false);
                    }
                };
                // The request runs asynchronously; on Android, Retrofit delivers the callbacks on
                // the main thread, which lets them touch the views directly.
                api.getMatchResults(params).enqueue(callback);
            }
        } catch (Exception e) {
            // Exceptions thrown while building or enqueuing the request are logged, and no request
            // is made.
            ErrorLog.log(e, new StringBuilder(""), " Exception ");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView = inflater.inflate(R.layout.fragment_match_result, container, false);
        Baazigar.getInstance();
        this.recyclerView = this.rootView.findViewById(R.id.recyclerMatches);
        getActivity();
        // A vertical list that is not reversed, so row 0 is at the top.
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        this.recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Taps go to MatchResultItemClick, which opens details for the row at the tapped position;
        // long presses do nothing.
        this.recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), this.recyclerView, new MatchResultItemClick(this)));
        this.refreshLayout = this.rootView.findViewById(R.id.swipeRefreshLayout);
        // SwipyRefreshLayout reports the pull direction; the listener acts only on pulls from the
        // top.
        this.refreshLayout.setOnRefreshListener(new MatchResultRefreshListener(this));
        this.refreshLayout.setColorSchemeResources(R.color.colorAccent,
                R.color.colorPrimaryDark, R.color.colorPrimary, R.color.colorAccent);
        this.pageSize = 10;
        this.currentPage = 1;
        // Ranges are one-based: the first page runs from 1 to pageSize.
        loadMatches(1, this.pageSize);
        return this.rootView;
    }
}
