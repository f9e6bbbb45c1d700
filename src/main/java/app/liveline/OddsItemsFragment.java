/*
 * Shows one inning's odds entries in a vertical RecyclerView through MatchOddsAdapter;
 * MatchOddsFragment creates it with the list to show.
 */
package app.liveline;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DefaultItemAnimator;

import java.util.ArrayList;

import app.adapter.MatchOddsAdapter;

public final class OddsItemsFragment extends BaseFragment {
    /**
     * Holds the list object it was given. loadOdds builds new lists on each load instead of
     * changing old ones, so an open panel keeps showing the earlier entries until it is toggled
     * again.
     */
    public final ArrayList<com.belnebex.baazigarCGL.model.MatchStatusResponse.SessionStat> oddsItems;

    public OddsItemsFragment(ArrayList<com.belnebex.baazigarCGL.model.MatchStatusResponse.SessionStat> oddsItems) {
        this.oddsItems = oddsItems;
    }

    /** Used when the system recreates the fragment; it then shows an empty list. */
    public OddsItemsFragment() {
        this(new ArrayList<>());
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(com.belnebex.baazigarCGL.R.layout.odd_items_fragment, container, false);
        RecyclerView listView = view.findViewById(com.belnebex.baazigarCGL.R.id.recyclerMatchOdds);
        getActivity().getApplicationContext();
        listView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        listView.setItemAnimator(new DefaultItemAnimator());
        getActivity();
        listView.setAdapter(new MatchOddsAdapter(oddsItems));
        return view;
    }
}
