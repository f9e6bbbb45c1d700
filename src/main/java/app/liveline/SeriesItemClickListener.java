/*
 * Opens a SeriesListFragment for the tapped series of SeriesFragment, passing its id and name as
 * arguments. It replaces main_container on the back stack, so the back button returns to the
 * series list. Long presses do nothing, and without a network only a toast is shown.
 */
package app.liveline;

import android.os.Bundle;

import com.belnebex.baazigarCGL.utility.ErrorLog;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.belnebex.baazigarCGL.R;

import app.listener.RecyclerItemClickListener;

public final class SeriesItemClickListener implements RecyclerItemClickListener.OnItemClickListener {

    public final SeriesFragment fragment;

    public SeriesItemClickListener(SeriesFragment seriesFragment) {
        this.fragment = seriesFragment;
    }

    @Override
    public final void onItemLongClick() {
    }

    @Override
    public final void onItemClick(int position) {
        try {
            if (fragment.isNetworkAvailable()) {
                SeriesListFragment seriesListFragment = new SeriesListFragment();
                Bundle bundle = new Bundle();
                bundle.putString("SeriesId", "" + fragment.seriesList.get(position).getSeriesId());
                bundle.putString("SeriesTitle", "" + fragment.seriesList.get(position).getSeriesName());
                seriesListFragment.setArguments(bundle);
                FragmentManager supportFragmentManager = fragment.getActivity().getSupportFragmentManager();
                // getClass throws NullPointerException if the manager is null, before any
                // transaction begins.
                supportFragmentManager.getClass();
                FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                // This IllegalStateException, like a position outside seriesList, ends in the
                // catch below and is only logged.
                if (!transaction.isAddToBackStackAllowed()) {
                    throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
                }
                transaction.addToBackStack(null);
                // Tagged "SeriesDetail" so the shown fragment can be found by that tag.
                transaction.replace(R.id.main_container, seriesListFragment, "SeriesDetail");
                transaction.commit();
            } else {
                fragment.showToast(fragment.getString(R.string.no_internet));
            }
        } catch (Exception exception) {
            ErrorLog.log(exception, new StringBuilder(""), " Exception ");
        }
    }
}
