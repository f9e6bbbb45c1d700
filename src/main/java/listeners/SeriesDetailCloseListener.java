/*
 * Closes the series detail screen when the attached view is clicked, by finishing its activity.
 */
package listeners;

import android.view.View;

import com.belnebex.baazigarCGL.activities.SeriesDetailActivity;

public final class SeriesDetailCloseListener implements View.OnClickListener {
    public final SeriesDetailActivity activity;

    public SeriesDetailCloseListener(SeriesDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
