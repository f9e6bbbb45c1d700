/*
 * Builds the pages of a match's stat tabs: each getItem call makes a new fragment and gives it the
 * match id in a Bundle under "MatchId". Page 0 picks one of two scorecard fragments by the match
 * type, page 1 shows odds and page 2 stats. The number of pages comes from the count passed to the
 * constructor, not from getItem.
 */
package app.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.liveline.MatchOddsFragment;
import app.liveline.MatchStatsFragment;
import app.liveline.ScoreCardFragment;
import app.liveline.TestScorecardFragment;

public final class StatsTabAdapter extends FragmentPagerAdapter {

    public final String type;
    /**
     * getItem returns null for any position above 2, so count should stay between 0 and 3.
     */
    public final int count;
    public final String matchId;

    public StatsTabAdapter(FragmentManager fm, int count, String type, String matchId) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.count = count;
        this.type = type;
        this.matchId = matchId;
    }

    @Override
    public final Fragment getItem(int position) {
        Fragment fragment = null;
        Bundle bundle = new Bundle();
        bundle.putString("MatchId", matchId);
        // type must not be null, because equals is called on it. The match is exact and
        // case-sensitive, so "test" gets ScoreCardFragment.
        if (position == 0) {
            // Test matches use their own scorecard layout
            if (this.type.equals("Test")) {
                fragment = new TestScorecardFragment();
            } else {
                fragment = new ScoreCardFragment();
            }
            fragment.setArguments(bundle);
            return fragment;
        } else if (position == 1) {
            fragment = new MatchOddsFragment();
            fragment.setArguments(bundle);
            return fragment;
        } else if (position != 2) {
            return null;
        } else {
            fragment = new MatchStatsFragment();
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public final int getCount() {
        return count;
    }
}
