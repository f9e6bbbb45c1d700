/*
 * Lists upcoming matches with pull-to-refresh. onCreateView stores the host activity, wires the
 * list and UpcomingRefreshListener, and then starts the first load; each later pull calls
 * loadMatches again. loadMatches shows the spinner and fetches the whole list, with no paging. On
 * success it replaces matches and installs a new adapter; on an API error or a failed call it
 * shows a toast. Every callback branch stops the spinner.
 */
package app.liveline;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.UpcomingAdapter;
import app.model.UpcomingMatchResponse;
import com.belnebex.baazigarCGL.R;
import com.belnebex.baazigarCGL.utility.Baazigar;
import com.belnebex.baazigarCGL.utility.ErrorLog;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UpcomingMatchesFragment extends BaseFragment {
   public UpcomingAdapter adapter;
   /**
    * Set in onCreateView and used as the context for toasts shown from callbacks.
    */
   public FragmentActivity activity;

   public static final int INITIAL_PAGE = 0;
   public ArrayList<UpcomingMatchResponse.UpcomingMatch> matches;
   public RecyclerView recyclerView;
   public SwipeRefreshLayout refreshLayout;

   public final void loadMatches() {
      try {
         // A detached fragment makes no request and shows no toast.
         if (getActivity() != null) {
            if (isNetworkAvailable()) {
               // Starts the spinner for the first, programmatic load; after a user pull the
               // spinner is already showing and this call does nothing.
               startRefreshing(this.refreshLayout);
               Call<UpcomingMatchResponse> matchesCall = createApi(getBaseUrl()).getUpcomingMatches();
               Callback<UpcomingMatchResponse> callback = new Callback<UpcomingMatchResponse>() {
                  @Override
                  public final void onResponse(Call<UpcomingMatchResponse> call, Response<UpcomingMatchResponse> response) {
                     try {
                        // A null body counts as a reported failure.
                        if (response.body() != null && response.body().isSuccess()) {
                           // Each successful response gets a new list, so rows from the previous
                           // load are dropped.
                           UpcomingMatchesFragment.this.matches = new ArrayList<>();
                           if (response.body().getMatches().size() > 0) {
                              UpcomingMatchesFragment.this.matches.addAll(response.body().getMatches());
                              UpcomingMatchesFragment.this.recyclerView.setAdapter(UpcomingMatchesFragment.this.adapter = new UpcomingAdapter(UpcomingMatchesFragment.this.getActivity(), UpcomingMatchesFragment.this.matches));
                              UpcomingMatchesFragment.this.adapter.notifyDataSetChanged();
                              UpcomingMatchesFragment.this.stopRefreshing(UpcomingMatchesFragment.this.refreshLayout);
                              return;
                           }
                           // An empty successful result empties the list on screen.
                           UpcomingMatchesFragment.this.recyclerView.setAdapter(UpcomingMatchesFragment.this.adapter = new UpcomingAdapter(getActivity(), UpcomingMatchesFragment.this.matches));
                           UpcomingMatchesFragment.this.stopRefreshing(UpcomingMatchesFragment.this.refreshLayout);
                           return;
                        }
                        // Reached when the body is null or isSuccess() is false; the user sees the
                        // api_error message.
                        UpcomingMatchesFragment.this.stopRefreshing(UpcomingMatchesFragment.this.refreshLayout);
                        UpcomingMatchesFragment.this.showToastIfAttached(UpcomingMatchesFragment.this.activity, UpcomingMatchesFragment.this.getString(R.string.api_error));
                     } catch (Exception e) {
                        // Exceptions while handling a response only stop the spinner; they are
                        // neither logged nor shown.
                        UpcomingMatchesFragment.this.stopRefreshing(UpcomingMatchesFragment.this.refreshLayout);
                     }
                  }

                  @Override
                  public final void onFailure(Call<UpcomingMatchResponse> call, Throwable throwable) {
                     UpcomingMatchesFragment.this.stopRefreshing(UpcomingMatchesFragment.this.refreshLayout);
                     // A call that fails at the network level shows the weak-connection message
                     // instead of the API error.
                     UpcomingMatchesFragment.this.showToastIfAttached(UpcomingMatchesFragment.this.activity, UpcomingMatchesFragment.this.getString(R.string.inter_conn_weak));
                  }
               };
               matchesCall.enqueue(callback);
            } else {
               // When offline, only the no_internet toast is shown; this branch does not start the
               // spinner.
               showToastIfAttached(this.activity, getString(R.string.no_internet));
            }
         }
      } catch (Exception e) {
         // Exceptions thrown while setting up the request are logged, and no request is made.
         ErrorLog.log(e, new StringBuilder(""), " Exception ");
      }
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View view = inflater.inflate(R.layout.upcoming_match_fragment, container, false);
      Baazigar.getInstance();
      // Captured here so that later toasts have a context when the callbacks run.
      this.activity = getActivity();
      this.recyclerView = view.findViewById(R.id.recyclerUpcoming);
      getActivity().getApplicationContext();
      this.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
      this.recyclerView.setItemAnimator(new DefaultItemAnimator());
      this.refreshLayout = view.findViewById(R.id.swipeRefreshLayout);
      this.refreshLayout.setOnRefreshListener(new UpcomingRefreshListener(this));
      this.refreshLayout.setColorSchemeResources(R.color.colorAccent,
              R.color.colorPrimaryDark, R.color.colorPrimary, R.color.colorAccent);
      // The first fetch starts as soon as the views are wired.
      loadMatches();
      return view;
   }

}
