/*
 * Builds the pages of a ranking tab strip for one category given at construction.
 * FragmentPagerAdapter asks getCount for the page total, getPageTitle for each label and getItem
 * to create a page's fragment the first time its position is needed. Because super gets
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is moved to the resumed state.
 */
package app.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.liveline.RankingListFragment;

/**
 * Four fixed ranking tabs. Each tab gets a RankingListFragment carrying the category under "cat" and
 * its own sub-category under "subCat".
 */
public final class CategoryPagerAdapter extends FragmentPagerAdapter {
    /**
     * Copied into every tab's arguments, so all four lists share one category and differ only by
     * sub-category.
     */
    public final String category;

    public CategoryPagerAdapter(FragmentManager fragmentManager, String category) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.category = category;
    }

    @Override
    public final int getCount() {
        return 4;
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        // Labels and argument values are separate strings: the "Bowlers" tab sends "Bowler" and
        // the "Teams" tab sends "Team". Any position past 3 gets a null title.
        return position == 0 ? "  Batsman  " : position == 1 ? " Bowlers " : position == 2 ? " All-rounders " : position == 3 ? " Teams" : null;
    }

    @Override
    public final Fragment getItem(int position) {
        Fragment rankingListFragment;
        String subCategory;
        Bundle bundle;
        if (position == 0) {
            rankingListFragment = new RankingListFragment();
            bundle = new Bundle();
            bundle.putString("cat", this.category);
            subCategory = "Batsman";
        } else if (position == 1) {
            rankingListFragment = new RankingListFragment();
            bundle = new Bundle();
            bundle.putString("cat", this.category);
            subCategory = "Bowler";
        } else if (position == 2) {
            rankingListFragment = new RankingListFragment();
            bundle = new Bundle();
            bundle.putString("cat", this.category);
            subCategory = "All-Rounder";
        } else {
            // Only positions 0 to 3 build a fragment, which matches getCount; any other position
            // returns null before a bundle is made.
            if (position != 3) return null;

            rankingListFragment = new RankingListFragment();
            bundle = new Bundle();
            bundle.putString("cat", this.category);
            subCategory = "Team";
        }
        // The sub-category is put after the branch, so each branch only chooses the string.
        bundle.putString("subCat", subCategory);
        // setArguments is the call through which this adapter hands the bundle to the fragment.
        rankingListFragment.setArguments(bundle);
        return rankingListFragment;
    }
}
