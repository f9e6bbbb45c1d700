/*
 * Supplies three match-format tabs, each a FormatFragment whose arguments hold the format under
 * "cType". Positions outside 0 to 2 yield a null title and a null fragment.
 */
package app.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import liveline.FormatFragment;

public final class FormatPagerAdapter extends FragmentPagerAdapter {
    public FormatPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public final int getCount() {
        return 3;
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        // The label "TEST" is shown while "Test" is what the fragment receives, so changing one
        // does not change the other.
        return position == 0 ? "  ODI  " : position == 1 ? " TEST " : position == 2 ? " T20 " : null;
    }

    @Override
    public final Fragment getItem(int position) {
        Fragment fragment;
        Bundle bundle;
        String format;
        if (position == 0) {
            fragment = new FormatFragment();
            bundle = new Bundle();
            format = "ODI";
        } else if (position == 1) {
            fragment = new FormatFragment();
            bundle = new Bundle();
            format = "Test";
        } else {
            if (position != 2) {
                return null;
            }
            fragment = new FormatFragment();
            bundle = new Bundle();
            format = "T20";
        }
        // The key is put after the branch, so each branch only chooses the format string.
        bundle.putString("cType", format);
        fragment.setArguments(bundle);
        return fragment;
    }
}
