/*
 * Closes the series points table screen when the attached view is clicked, by finishing its
 * activity.
 */
package listeners;

import android.view.View;

import com.belnebex.baazigarCGL.activities.SeriesPointsTableActivity;

public final class SeriesPointsCloseListener implements View.OnClickListener {
    public final SeriesPointsTableActivity activity;

    public SeriesPointsCloseListener(SeriesPointsTableActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) { activity.finish(); }
}
