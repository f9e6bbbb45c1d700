/*
 * Opens SeriesPointsTableActivity for the series at a fixed position in SeriesHomeFragment's
 * seriesList, passing its id and name as extras.
 */
package app.liveline;

import android.content.Intent;
import android.view.View;

import com.belnebex.baazigarCGL.activities.SeriesPointsTableActivity;

public final class SeriesClickListener implements View.OnClickListener {

    public final SeriesHomeFragment fragment;
    public final int position;

    public SeriesClickListener(SeriesHomeFragment seriesHomeFragment, int position) {
        this.fragment = seriesHomeFragment;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(fragment.getActivity(), SeriesPointsTableActivity.class);
        // Concatenation with an empty string turns a null id or name into the text "null", and a
        // position past the end of the list throws.
        intent.putExtra("SeriesId", "" + fragment.seriesList.get(this.position).getSeriesId());
        intent.putExtra("SeriesTitle", "" + fragment.seriesList.get(this.position).getSeriesName());
        fragment.startActivity(intent);
    }
}
