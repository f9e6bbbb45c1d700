package app.liveline;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.belnebex.baazigarCGL.R;
import com.google.android.material.tabs.TabLayout;

import app.adapter.TabsPagerAdapter;

/**
 * The home tabs: Home, Upcoming and Results, paged by TabsPagerAdapter. The tab strip is static
 * so HomeFragment can switch to the Upcoming tab when no match is live.
 */
public class MatchTabsFragment extends Fragment {

    /**
     * Each new view overwrites this static field, so it points only at the latest tab strip.
     */
    public static TabLayout tabLayout;
    public ViewPager viewPager;
    public View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_match_tabs, container, false);
        tabLayout = rootView.findViewById(R.id.matchTabLayout);
        viewPager = rootView.findViewById(R.id.matchPager);
        // TabsPagerAdapter gives no page titles, so the tabs are named here in its page order.
        tabLayout.addTab(tabLayout.newTab().setText("Home"));
        tabLayout.addTab(tabLayout.newTab().setText("Upcoming"));
        tabLayout.addTab(tabLayout.newTab().setText("Results"));
        // The page count comes from the tab count, so a tab added above needs a matching page in
        // TabsPagerAdapter. The child manager keeps the pages tied to this fragment.
        viewPager.setAdapter(new TabsPagerAdapter(getChildFragmentManager(), tabLayout.getTabCount()));
        // Swiping the pager moves the tab strip, and selecting a tab moves the pager.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
        return rootView;
    }
}
