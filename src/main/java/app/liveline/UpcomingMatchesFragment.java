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
   public FragmentActivity activity;

   public static final int INITIAL_PAGE = 0;
   public ArrayList<UpcomingMatchResponse.UpcomingMatch> matches;
   public RecyclerView recyclerView;
   public SwipeRefreshLayout refreshLayout;

   /**
    * Does nothing while detached; when offline it shows a toast and leaves the spinner untouched.
    */
   public final void loadMatches() {
      try {
         if (getActivity() != null) {
            if (isNetworkAvailable()) {
               startRefreshing(this.refreshLayout);
               Call<UpcomingMatchResponse> createApi = createApi(getBaseUrl()).getUpcomingMatches();
               Callback<UpcomingMatchResponse> callback = new Callback<UpcomingMatchResponse>() {
                  @Override
                  public final void onResponse(Call<UpcomingMatchResponse> call, Response<UpcomingMatchResponse> response) {
                     try {
                        // A null body counts as a reported failure.
                        if (response.body() != null && ((UpcomingMatchResponse) response.body()).isSuccess()) {
                           // Each success replaces the list and adapter rather than appending, so
                           // results never duplicate.
                           UpcomingMatchesFragment.this.matches = new ArrayList<>();
                           if (((UpcomingMatchResponse) response.body()).getMatches().size() > 0) {
                              UpcomingMatchesFragment.this.matches.addAll(((UpcomingMatchResponse) response.body()).getMatches());
                              UpcomingMatchesFragment upcomingMatchesFragment = UpcomingMatchesFragment.this;
                              UpcomingMatchesFragment.this.recyclerView.setAdapter(upcomingMatchesFragment.adapter = new UpcomingAdapter(upcomingMatchesFragment.getActivity(), UpcomingMatchesFragment.this.matches));
                              UpcomingMatchesFragment.this.adapter.notifyDataSetChanged();
                              UpcomingMatchesFragment upcomingMatchesFragment2 = UpcomingMatchesFragment.this;
                              upcomingMatchesFragment2.stopRefreshing(upcomingMatchesFragment2.refreshLayout);
                              return;
                           }
                           // An empty successful result empties the list on screen.
                           UpcomingMatchesFragment.this.recyclerView.setAdapter(UpcomingMatchesFragment.this.adapter = new UpcomingAdapter(getActivity(), UpcomingMatchesFragment.this.matches));
                           UpcomingMatchesFragment.this.stopRefreshing(UpcomingMatchesFragment.this.refreshLayout);
                           return;
                        }
                        UpcomingMatchesFragment fragment = UpcomingMatchesFragment.this;
                        fragment.stopRefreshing(fragment.refreshLayout);
                        // The server reported failure, so the spinner stops and an error toast is
                        // shown.
                        fragment.showToastIfAttached(fragment.activity, fragment.getString(R.string.api_error));
                     } catch (Exception e) {
                        UpcomingMatchesFragment fragment2 = UpcomingMatchesFragment.this;
                        fragment2.stopRefreshing(fragment2.refreshLayout);
                     }
                  }

                  @Override
                  public final void onFailure(Call<UpcomingMatchResponse> call, Throwable throwable) {
                     UpcomingMatchesFragment fragment = UpcomingMatchesFragment.this;
                     fragment.stopRefreshing(fragment.refreshLayout);
                     UpcomingMatchesFragment fragment2 = UpcomingMatchesFragment.this;
                     fragment2.showToastIfAttached(fragment2.activity, fragment2.getString(R.string.inter_conn_weak));
                  }
               };
               createApi.enqueue(callback);
            } else {
               showToastIfAttached(this.activity, getString(R.string.no_internet));
            }
         }
      } catch (Exception e) {
         // Errors before the request is sent are only logged; the spinner may stay on if it had
         // started.
         ErrorLog.log(e, new StringBuilder(""), " Exception ");
      }
   }

   @Override
   public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
      View inflate = layoutInflater.inflate(R.layout.upcoming_match_fragment, viewGroup, false);
      Baazigar.getInstance();
      this.activity = getActivity();
      this.recyclerView = (RecyclerView) inflate.findViewById(R.id.recyclerUpcoming);
      getActivity().getApplicationContext();
      // Argument 1 gives a vertical list.
      LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
      this.recyclerView.setLayoutManager(linearLayoutManager);
      this.recyclerView.setItemAnimator(new DefaultItemAnimator());
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) inflate.findViewById(R.id.swipeRefreshLayout);
      this.refreshLayout = swipeRefreshLayout;
      // Wiring the listener before the first load means a swipe during loading reloads again.
      swipeRefreshLayout.setOnRefreshListener(new UpcomingRefreshListener(this));
      this.refreshLayout.setColorSchemeResources(R.color.colorAccent,
              R.color.colorPrimaryDark, R.color.colorPrimary, R.color.colorAccent);
      // Loads as soon as the view is created, without waiting for a swipe.
      loadMatches();
      return inflate;
   }

}
