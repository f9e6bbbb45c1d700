/*
 * Shows a pull-to-refresh list of news articles fetched from an address held in a string resource.
 * onCreateView sets up the list, hooks a swipe to loadNews through NewsRefreshListener, routes
 * item taps to NewsClickListener, and starts the first load. loadNews sends the request
 * asynchronously; a successful response with articles builds a fresh newsItems list and a new
 * NewsAdapter each time, so both fields are replaced, not updated in place. The spinner on
 * swipeRefresh is shared by the swipe gesture and by loadNews, which starts it before the request
 * and stops it in every callback branch that handles the response.
 */
package app.liveline;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.NewsAdapter;
import com.belnebex.baazigarCGL.R;
import com.belnebex.baazigarCGL.model.NewsResponse;
import com.belnebex.baazigarCGL.model.NewsResponse.NewsArticle;
import com.belnebex.baazigarCGL.utility.ErrorLog;
import app.listener.RecyclerItemClickListener;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@SuppressWarnings("unused")
public class NewsFragment extends BaseFragment {
    public static final int INITIAL_VALUE = 0;
    public RecyclerView newsList;
    public NewsAdapter newsAdapter;
    /**
     * Replaced by a new list on each successful response; it is filled and handed to a new adapter
     * only when the response has articles.
     */
    public ArrayList<NewsArticle> newsItems;
    public SwipeRefreshLayout swipeRefresh;

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_news, container, false);
        this.newsList = view.findViewById(R.id.recyclerUpcoming);
        FragmentActivity activity = getActivity();
        // The activity is read once here and used as the context for both the layout manager and
        // the click listener.
        this.newsList.setLayoutManager(new LinearLayoutManager(activity));
        this.newsList.setItemAnimator(new DefaultItemAnimator());
        swipeRefresh = view.findViewById(R.id.swipeRefreshLayout);
        // The listener keeps a reference to this fragment and calls loadNews on each pull, so
        // swipe and first load share one code path.
        swipeRefresh.setOnRefreshListener(new NewsRefreshListener(NewsFragment.this));
        swipeRefresh.setColorSchemeResources(R.color.colorAccent,
                R.color.colorPrimaryDark,
                R.color.colorPrimary,
                R.color.colorAccent);

        // Taps are detected by RecyclerItemClickListener over this RecyclerView and handed to
        // NewsClickListener, which is given this fragment.
        this.newsList.addOnItemTouchListener(new RecyclerItemClickListener(activity, newsList, new NewsClickListener(NewsFragment.this)));
        // Runs after swipeRefresh is found, because loadNews starts its spinner; the first load
        // needs no pull from the user.
        loadNews();
        return view;
    }

    /**
     * Unlike the scorecard, an offline check returns silently; a network failure stops the spinner
     * and says so.
     */
    public final void loadNews() {
        try {
            // A detached fragment has no context for getString and createApi below, so the load is
            // skipped.
            if (getActivity() == null) {
                return;
            }
            if (!isNetworkAvailable()) {
                return;
            }
            startRefreshing(swipeRefresh);
            // The base address comes from the newsURL resource, not getBaseUrl as in the scorecard
            // requests.
            Call<NewsResponse> newsResponseCall = createApi(getString(R.string.newsURL)).getNews();
            // enqueue returns at once; Retrofit on Android delivers these callbacks on the main
            // thread, so they may touch the views.
            newsResponseCall.enqueue(new Callback<NewsResponse>() {
                @Override
                public final void onResponse(@NonNull Call<NewsResponse> call, @NonNull Response<NewsResponse> response) {
                    try {
                        NewsResponse newsResp = response.body();
                        // A null body or a reported failure only stops the refresh spinner.
                        if (newsResp != null && newsResp.getSuccess()) {
                            newsItems = new ArrayList<>();
                            // An empty list empties the old adapter, so no item from an earlier
                            // load stays visible.
                            if (newsResp.getNewsList().size() > 0) {
                                newsItems.addAll(newsResp.getNewsList());
                                // A new adapter is set on each load with articles, so the
                                // RecyclerView always shows exactly the latest response.
                                newsAdapter = new NewsAdapter(getActivity(), newsItems);
                                newsList.setAdapter(newsAdapter);
                                newsAdapter.notifyDataSetChanged();
                            } else if (newsAdapter != null) {
                                newsAdapter.news.clear();
                                newsAdapter.notifyDataSetChanged();
                            }
                            stopRefreshing(swipeRefresh);
                        } else {
                            stopRefreshing(swipeRefresh);
                        }
                    } catch (Exception e) {
                        ErrorLog.log(e, new StringBuilder(""), " Exception ");
                    }
                }

                @Override
                public final void onFailure(@NonNull Call<NewsResponse> call, @NonNull Throwable t) {
                    stopRefreshing(swipeRefresh);
                    // Runs only when no HTTP response arrived; an error status reaches onResponse
                    // with a null body instead.
                    showToastIfAttached(getActivity(), getString(R.string.inter_conn_weak));
                }
            });
        } catch (Exception e) {
            // Catches failures while building the request, such as getString when the fragment is
            // not attached.
            ErrorLog.log(e, new StringBuilder(""), " Exception ");
        }
    }
}
