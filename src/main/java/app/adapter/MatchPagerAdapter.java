package app.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.liveline.PointsTableFragment;
import app.liveline.UpcomingFragment;

public final class MatchPagerAdapter extends FragmentPagerAdapter {
    public MatchPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager, BEHAVIOR_SET_USER_VISIBLE_HINT);
    }

    @Override
    public final int getCount() {
        // There are two pages, at positions 0 and 1. getPageTitle and getItem return null for any other position,
        // so keep this count in step with them.
        return 2;
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        if (position == 0) {
            // The surrounding spaces are part of the displayed label.
            return "    Fixture   ";
        }
        if (position != 1) {
            return null;
        }
        return "  Points Table  ";
    }

    @Override
    public final Fragment getItem(int position) {
        if (position == 0) {
            return new UpcomingFragment();
        }
        if (position != 1) {
            return null;
        }
        return new PointsTableFragment();
    }
}
