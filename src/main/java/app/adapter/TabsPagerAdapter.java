package app.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.liveline.HomeFragment;
import app.liveline.MatchResultFragment;
import app.liveline.UpcomingMatchesFragment;

/**
 * This adapter is for displaying the fragment for Home, results, upcoming matches
 */
public final class TabsPagerAdapter extends FragmentPagerAdapter {

    /* TabsPagerAdapter Parameters and variable */
    public final int count;


    /* Initialising constructor of TabsPagerAdapter*/
    public TabsPagerAdapter(FragmentManager fm, int count) {
        // Only the resumed page gets RESUMED; pages kept off screen stop at STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.count = count;
    }


    @Override
    public int getCount() {
        return count;
    }


    // Returns the fragment to display for a particular page.
    @Override
    public Fragment getItem(int position) {
        // Pages outside the three tabs have no fragment.
        switch (position) {
            // Tab order is fixed: 0 Home, 1 Upcoming, 2 Results. The count passed in should not
            // exceed three.
            case 0:
                return new HomeFragment();
            case 1:
                return new UpcomingMatchesFragment();
            case 2:
                return new MatchResultFragment();
        }
        return null;
    }
}
