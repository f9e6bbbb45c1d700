package app.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import liveline.FormatFragment;

/**
 * Three fixed format tabs, each a FormatFragment whose format string is passed under "cType".
 */
public final class FormatPagerAdapter extends FragmentPagerAdapter {
    public FormatPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public final int getCount() {
        return 3;
    }

    @Override
    public final CharSequence getPageTitle(int i2) {
        // The title "TEST" differs from the passed value "Test", so the title text cannot stand in
        // for the argument.
        return i2 == 0 ? "  ODI  " : i2 == 1 ? " TEST " : i2 == 2 ? " T20 " : null;
    }

    @Override
    public final Fragment getItem(int i2) {
        Fragment refreshFragment;
        Bundle bundle;
        String str1;
        if (i2 == 0) {
            refreshFragment = new FormatFragment();
            bundle = new Bundle();
            str1 = "ODI";
        } else if (i2 == 1) {
            refreshFragment = new FormatFragment();
            bundle = new Bundle();
            str1 = "Test";
        } else {
            if (i2 != 2) {
                return null;
            }
            refreshFragment = new FormatFragment();
            bundle = new Bundle();
            str1 = "T20";
        }
        bundle.putString("cType", str1);
        refreshFragment.setArguments(bundle);
        return refreshFragment;
    }
}
