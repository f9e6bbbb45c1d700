package app.liveline;

import android.util.Log;

import com.belnebex.baazigarCGL.R;

import java.util.ArrayList;

import w2.LiveLineItem;

/**
 * Passes the live list to LiveLineFragment; isRefreshing is always true for every instance.
 */
public final class ListLoadCallback implements l9.d_2<ArrayList<LiveLineItem>> {


    @Override
    public void a(
            l9.b_2<ArrayList<LiveLineItem>> call, l9.a0_2<ArrayList<LiveLineItem>> response
    ) {

        try {

            // Only HTTP 200 stops the spinner. A non-200 status shows a toast and leaves the
            // spinner running.
            if (response.a.q == 200) {
                this.fragment.showLiveData(response.b, this.isRefreshing);
                this.fragment.stopRefreshing(this.fragment.swipeRefreshLayout);
            } else {
                this.fragment.showToastIfAttached(this.fragment.activity, this.fragment.t(R.string.api_error));
            }

        } catch (Exception e) {
            androidx.activity.e_2.f(e, new StringBuilder(""), " Exception ");
            // The spinner is also stopped when displaying the data throws, so it cannot stay on.
            this.fragment.stopRefreshing(this.fragment.swipeRefreshLayout);
        }
    }

    @Override
    public void b(l9.b_2<ArrayList<LiveLineItem>> call, Throwable t) {

        this.fragment.stopRefreshing(this.fragment.swipeRefreshLayout);
        Log.e("onFailure ", "" + t.getMessage());

    }

    public ListLoadCallback(LiveLineFragment fragment) {

        this.fragment = fragment;
        this.isRefreshing = true;
    }

    public final LiveLineFragment fragment;
    public final boolean isRefreshing;
}
