package app.liveline;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.UpcomingMatchAdapter;
import app.model.UpcomingMatchResponse;
import com.belnebex.baazigarCGL.R;
import com.belnebex.baazigarCGL.utility.Baazigar;

import java.util.ArrayList;

public class UpcomingMatchesFragment extends BaseFragment {
   public UpcomingMatchAdapter adapter;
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
         if (i() != null) {
            if (isNetworkAvailable()) {
               startRefreshing(this.refreshLayout);
               l9.b_2<UpcomingMatchResponse> createApi = createApi(getBaseUrl()).getUpcomingMatches();
               l9.d_2<UpcomingMatchResponse> callback = new l9.d_2<UpcomingMatchResponse>() {
                  @Override
                  public final void a(l9.b_2<UpcomingMatchResponse> call, l9.a0_2<UpcomingMatchResponse> response) {
                     try {
                        // A null body throws here and is caught below, which only stops the
                        // spinner.
                        if (((UpcomingMatchResponse) response.b).isSuccess()) {
                           // Each success replaces the list and adapter rather than appending, so
                           // results never duplicate.
                           UpcomingMatchesFragment.this.matches = new ArrayList<>();
                           if (((UpcomingMatchResponse) response.b).getMatches().size() > 0) {
                              UpcomingMatchesFragment.this.matches.addAll(((UpcomingMatchResponse) response.b).getMatches());
                              UpcomingMatchesFragment upcomingMatchesFragment = UpcomingMatchesFragment.this;
                              UpcomingMatchesFragment.this.recyclerView.setAdapter(upcomingMatchesFragment.adapter = new UpcomingMatchAdapter(upcomingMatchesFragment.i(), UpcomingMatchesFragment.this.matches));
                              UpcomingMatchesFragment.this.adapter.d();
                              UpcomingMatchesFragment upcomingMatchesFragment2 = UpcomingMatchesFragment.this;
                              upcomingMatchesFragment2.stopRefreshing(upcomingMatchesFragment2.refreshLayout);
                              return;
                           }
                           // An empty successful result keeps the previous adapter and rows on
                           // screen.
                           UpcomingMatchesFragment.this.stopRefreshing(UpcomingMatchesFragment.this.refreshLayout);
                           return;
                        }
                        UpcomingMatchesFragment fragment = UpcomingMatchesFragment.this;
                        fragment.stopRefreshing(fragment.refreshLayout);
                        // The server reported failure, so the spinner stops and an error toast is
                        // shown.
                        fragment.showToastIfAttached(fragment.activity, fragment.t(R.string.api_error));
                     } catch (Exception e) {
                        UpcomingMatchesFragment fragment2 = UpcomingMatchesFragment.this;
                        fragment2.stopRefreshing(fragment2.refreshLayout);
                     }
                  }

                  @Override
                  public final void b(l9.b_2<UpcomingMatchResponse> call, Throwable throwable) {
                     UpcomingMatchesFragment fragment = UpcomingMatchesFragment.this;
                     fragment.stopRefreshing(fragment.refreshLayout);
                     UpcomingMatchesFragment fragment2 = UpcomingMatchesFragment.this;
                     fragment2.showToastIfAttached(fragment2.activity, fragment2.t(R.string.inter_conn_weak));
                  }
               };
               createApi.E(callback);
            } else {
               showToastIfAttached(this.activity, t(R.string.no_internet));
            }
         }
      } catch (Exception e) {
         // Errors before the request is sent are only logged; the spinner may stay on if it had
         // started.
         androidx.activity.e_2.f(e, new StringBuilder(""), " Exception ");
      }
   }

   @Override
   public final View x(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
      View inflate = layoutInflater.inflate(R.layout.upcoming_match_fragment, viewGroup, false);
      Baazigar.getInstance();
      this.activity = i();
      this.recyclerView = (RecyclerView) inflate.findViewById(R.id.recyclerUpcoming);
      i().getApplicationContext();
      // Argument 1 gives a vertical list.
      LinearLayoutManager linearLayoutManager = new LinearLayoutManager(1);
      this.recyclerView.setLayoutManager(linearLayoutManager);
      this.recyclerView.setItemAnimator(new androidx.recyclerview.widget.k_2());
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
