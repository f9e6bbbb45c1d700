/*
 * Shows a series title above a tab pager of match lists for one series, both taken from the
 * "SeriesId" and "SeriesTitle" arguments.
 */
package app.liveline;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.belnebex.baazigarCGL.R;
import com.google.android.material.tabs.TabLayout;

import app.adapter.MatchPagerAdapter;

public class SeriesListFragment extends BaseFragment {

    /**
     * Static so that child pages such as UpcomingFragment can read it when building their request.
     * Each instance created with arguments overwrites it, so it holds the most recent series.
     */
    public static String seriesId;
    public String seriesTitle;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_series_list, container, false);
        if (getArguments() != null) {
            seriesId = getArguments().getString("SeriesId");
            seriesTitle = getArguments().getString("SeriesTitle");
        }
        TextView titleView = view.findViewById(R.id.searTitle);
        // An empty or missing title hides the title view instead of showing blank text.
        if (!TextUtils.isEmpty(seriesTitle)) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(seriesTitle);
        } else {
            titleView.setVisibility(View.GONE);
        }
        TabLayout tabs = view.findViewById(R.id.seriesTabLayout);
        ViewPager vPager = view.findViewById(R.id.seriesVPager);
        vPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabs));
        // The child fragment manager is used because the pages are nested inside this fragment.
        vPager.setAdapter(new MatchPagerAdapter(getChildFragmentManager()));
        tabs.setupWithViewPager(vPager);

        return view;
    }
}
