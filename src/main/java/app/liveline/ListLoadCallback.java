/*
 * Handles the live-line list response for a LiveLineFragment. A 200 status passes the body and the
 * refresh flag to showLiveData. Any other status shows the API error toast. Every path, including
 * exceptions and transport failures, ends by stopping the swipe spinner, so it cannot stay
 * spinning.
 */
package app.liveline;

import android.util.Log;

import com.belnebex.baazigarCGL.R;
import com.belnebex.baazigarCGL.utility.ErrorLog;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.model.LiveLineItem;

public final class ListLoadCallback implements Callback<ArrayList<LiveLineItem>> {


    @Override
    public void onResponse(
            Call<ArrayList<LiveLineItem>> call, Response<ArrayList<LiveLineItem>> response
    ) {

        try {

            // Only HTTP 200 shows the data. A non-200 status shows a toast and stops the spinner.
            if (response.code() == 200) {
                this.fragment.showLiveData(response.body(), this.isRefreshing);
                this.fragment.stopRefreshing(this.fragment.swipeRefreshLayout);
            } else {
                this.fragment.showToastIfAttached(this.fragment.activity, this.fragment.getString(R.string.api_error));
                this.fragment.stopRefreshing(this.fragment.swipeRefreshLayout);
            }

        } catch (Exception e) {
            // Anything thrown while showing the data or the toast is logged here, and the spinner
            // is still stopped.
            ErrorLog.log(e, new StringBuilder(""), " Exception ");
            this.fragment.stopRefreshing(this.fragment.swipeRefreshLayout);
        }
    }

    @Override
    public void onFailure(Call<ArrayList<LiveLineItem>> call, Throwable t) {

        this.fragment.stopRefreshing(this.fragment.swipeRefreshLayout);
        // getMessage() can be null; the "" prefix turns that into the text "null" rather than
        // passing null to the logger.
        Log.e("onFailure ", "" + t.getMessage());

    }

    public ListLoadCallback(LiveLineFragment fragment) {

        this.fragment = fragment;
        // Every instance is built with this flag true, so showLiveData always receives true from
        // this callback.
        this.isRefreshing = true;
    }

    public final LiveLineFragment fragment;
    public final boolean isRefreshing;
}
