/*
 * Retrofit callback that fills the points table screen from a PointsTableResponse. When the
 * response has points, it appends them to the activity's list, builds a new PointsTableAdapter
 * over that list, shows the list and hides the empty view. When there are no points, it shows the
 * empty view instead. Every outcome, including an exception while handling the response, ends the
 * pull-to-refresh spinner if it is running.
 */
package listeners;

import android.view.View;

import app.adapter.PointsTableAdapter;

import com.belnebex.baazigarCGL.R;
import com.belnebex.baazigarCGL.activities.SeriesPointsTableActivity;
import com.belnebex.baazigarCGL.model.PointsTableResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SeriesPointsLoadCallback implements Callback<PointsTableResponse> {
    public final SeriesPointsTableActivity activity;

    public SeriesPointsLoadCallback(SeriesPointsTableActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Call<PointsTableResponse> call, Response<PointsTableResponse> response) {
        try {
            // A missing body or points list throws here and lands in the catch, which only stops
            // the spinner.
            if (response.body().getPoints().size() > 0) {
                // Points are appended, so each response adds to the rows already in the list.
                activity.pointsList.addAll(response.body().getPoints());
                if (activity.pointsList.size() > 0) {
                    activity.getApplicationContext();
                    activity.getString(R.string.imgURL);
                    activity.adapter = new PointsTableAdapter(activity.pointsList);
                    activity.recyclerView.setAdapter(activity.adapter);
                    activity.adapter.notifyDataSetChanged();
                    activity.noDataView.setVisibility(View.GONE);
                    activity.swipeRefresh.setVisibility(View.VISIBLE);
                } else {
                    activity.noDataView.setVisibility(View.VISIBLE);
                    activity.swipeRefresh.setVisibility(View.GONE);
                }
            } else {
                activity.noDataView.setVisibility(View.VISIBLE);
                activity.swipeRefresh.setVisibility(View.GONE);
            }
            if (activity.swipeRefresh != null && activity.swipeRefresh.isRefreshing()) {
                activity.swipeRefresh.setRefreshing(false);
            }
        } catch (Exception ex) {
            if (activity.swipeRefresh != null && activity.swipeRefresh.isRefreshing()) {
                activity.swipeRefresh.setRefreshing(false);
            }
        }
    }

    @Override
    public final void onFailure(Call<PointsTableResponse> call, Throwable t) {
        // A network failure leaves the current views as they are and only stops the spinner.
        if (activity.swipeRefresh != null && activity.swipeRefresh.isRefreshing()) {
            activity.swipeRefresh.setRefreshing(false);
        }
    }
}
