package app.adapter;

import android.view.View;

/**
 * Marks the tapped series as selected and redraws every row, so only that row is highlighted.
 */
public final class SeriesClickListener implements View.OnClickListener {
    public final SeriesAdapter adapter;
    public final SeriesAdapter.SeriesHolder holder;

    public SeriesClickListener(SeriesAdapter seriesAdapter, SeriesAdapter.SeriesHolder seriesHolder) {
        this.adapter = seriesAdapter;
        this.holder = seriesHolder;
    }

    @Override
    public final void onClick(View view) {
        // getAdapterPosition() gives this holder's position, which is read at click time so it stays current after
        // rows shift.
        this.adapter.selectedPosition = this.holder.getAdapterPosition();
        this.adapter.notifyDataSetChanged();
    }
}
