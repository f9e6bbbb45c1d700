/*
 * Switches SeriesHomeFragment to the tapped series by updating the header texts and points-table
 * click target, then fetching that series' matches. Without a network, it only shows a toast.
 */
package app.liveline;

import com.belnebex.baazigarCGL.R;
import com.belnebex.baazigarCGL.utility.ErrorLog;

import app.listener.RecyclerItemClickListener;

public final class SeriesTabClickListener implements RecyclerItemClickListener.OnItemClickListener {

    public final SeriesHomeFragment detailFragment;

    public SeriesTabClickListener(SeriesHomeFragment detailFragment) {
        this.detailFragment = detailFragment;
    }

    @Override
    public void onItemLongClick() {

    }

    @Override
    public void onItemClick(int position) {
        try {
            if (detailFragment.isNetworkAvailable()) {
                // The current matches adapter is redrawn before the new fetch, and its data is not
                // cleared here.
                detailFragment.matchesAdapter.notifyDataSetChanged();
                // position indexes seriesList, the list the strip adapter shows. An out-of-range
                // position throws and is only logged.
                String leagueName = "" + detailFragment.seriesList.get(position).getSeriesName();
                String seriesTime = "" + detailFragment.seriesList.get(position).getSeriesTime();
                detailFragment.seriesName.setText(leagueName);
                detailFragment.seriesTime.setText(seriesTime);

                detailFragment.pointsTableLayout.setOnClickListener(new SeriesClickListener(detailFragment, position));
                String seriesId = "" + detailFragment.seriesList.get(position).getSeriesId();
                SeriesHomeFragment.fetchSeriesMatches(detailFragment, seriesId);
            } else {
                detailFragment.showToast(detailFragment.getString(R.string.no_internet));
            }
        } catch (Exception e) {
            ErrorLog.log(e, new StringBuilder(""), " Exception ");
        }
    }
}
