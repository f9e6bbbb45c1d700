package app.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.liveline.RefreshFragment;

/**
 * Four fixed ranking tabs. Each tab gets a RefreshFragment carrying the category under "cat" and
 * its own sub-category under "subCat".
 */
public final class CategoryPagerAdapter extends FragmentPagerAdapter {
    public final String category;

    public CategoryPagerAdapter(FragmentManager fragmentManager, String str) {
        // Mode 1 is passed to the base pager adapter.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.category = str;
    }

    @Override
    public final int getCount() {
        return 4;
    }

    @Override
    public final CharSequence getPageTitle(int i2) {
        // Titles map to positions 0 to 3, and any other position returns null.
        return i2 == 0 ? "  Batsman  " : i2 == 1 ? " Bowlers " : i2 == 2 ? " All-rounders " : i2 == 3 ? " Teams" : null;
    }

    @Override
    public final Fragment getItem(int i2) {
        Fragment refreshFragment;
        String str1;
        Bundle bundle;
        String str = this.category;
        if (i2 == 0) {
            refreshFragment = new RefreshFragment();
            bundle = new Bundle();
            bundle.putString("cat", str);
            str1 = "Batsman";
        } else if (i2 == 1) {
            refreshFragment = new RefreshFragment();
            bundle = new Bundle();
            bundle.putString("cat", str);
            str1 = "Bowler";
        } else if (i2 == 2) {
            refreshFragment = new RefreshFragment();
            bundle = new Bundle();
            bundle.putString("cat", str);
            str1 = "All-Rounder";
        } else {
            // Any position outside 0 to 3 returns no fragment.
            if (i2 != 3) return null;

            refreshFragment = new RefreshFragment();
            bundle = new Bundle();
            bundle.putString("cat", str);
            str1 = "Team";
        }
        bundle.putString("subCat", str1);
        // setArguments is the call through which this adapter hands the bundle to the fragment.
        refreshFragment.setArguments(bundle);
        return refreshFragment;
    }
}
