/*
 * Supplies the pages of a match detail ViewPager: live line, match info, scorecard, odds and stats
 * at positions 0 to 4. Each page is built with the same argument bundle of match id, match type
 * and the MatchDetails object. Only the current page is resumed. instantiateItem and destroyItem
 * keep the fragments map in step with the pages currently attached, so other code can reach a live
 * page by its position.
 */
package app.adapter;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.HashMap;

import app.liveline.MatchStatsFragment;
import app.liveline.LiveLineFragment;
import app.liveline.MatchInfoFragment;
import app.liveline.MatchOddsFragment;
import app.liveline.ScoreCardFragment;
import app.liveline.TestScorecardFragment;

import com.belnebex.baazigarCGL.model.MatchDetails;

/*
 * Pager adapter for the match tabs; keeps the instantiated fragments by position.
 */
public final class MatchTabsAdapter extends FragmentPagerAdapter {

    /* MatchTabsAdapter parameters */
    public final String matchType;
    /**
     * Passed under "MatchId" to every page.
     */
    public final String matchId;
    /**
     * Passed to every page under "mSocketData".
     */
    public final MatchDetails matchDetails;
    /**
     * Page count set by the caller; positions up to count - 1 are requested, so a count above 5
     * reaches getItem's null return.
     */
    public final int count;
    /**
     * Maps position to fragment for pages that are currently instantiated; destroyed pages are
     * removed, so a lookup can return null.
     */
    public final HashMap<Integer, Fragment> fragments = new HashMap<>();


    /*initializing MatchTabsAdapter constructor */
    public MatchTabsAdapter(FragmentManager fm, int count, String matchType, String matchId,
                            MatchDetails matchDetails) {
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page reaches RESUMED, while
        // the others stay STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.count = count;
        this.matchType = matchType;
        this.matchId = matchId;
        this.matchDetails = matchDetails;
    }

    // Returns the fragment to display for a particular page.
    @Override
    public Fragment getItem(int position) {
        // Every page gets the match id, match type and socket data as arguments.
        Fragment fragment;
        // A fresh bundle is built for each page, so the pages do not share one Bundle object.
        Bundle bundle = new Bundle();
        bundle.putString("MatchId", matchId);
        bundle.putString("MatchType", matchType);
        // The details object is stored as a Serializable, so each page receives its own serialized
        // copy if the arguments are restored.
        bundle.putSerializable("mSocketData", matchDetails);
        switch (position) {
            case 0:
                fragment = new LiveLineFragment();
                fragment.setArguments(bundle);
                return fragment;
            case 1:
                fragment = new MatchInfoFragment();
                fragment.setArguments(bundle);
                return fragment;
            case 2:
                // Only the exact, case-sensitive "Test" selects the Test scorecard; a null
                // matchType throws here.
                if (matchType.equals("Test")) {
                    fragment = new TestScorecardFragment();
                } else {
                    fragment = new ScoreCardFragment();
                }
                fragment.setArguments(bundle);
                return fragment;
            case 3:
                fragment = new MatchOddsFragment();
                fragment.setArguments(bundle);
                return fragment;
            case 4:
                fragment = new MatchStatsFragment();
                fragment.setArguments(bundle);
                return fragment;
        }
        // Any position other than 0 to 4 gets no fragment.
        return null;
    }


    @Override
    public int getCount() {
        return count;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // When the FragmentManager already holds a fragment for this position, as after
        // recreation, super returns that fragment without calling getItem. The map therefore
        // records whichever instance is actually shown.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        fragments.put(position, fragment);
        return fragment;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.destroyItem(container, position, object);
        // Drops the entry so that the map never holds a fragment the pager has destroyed.
        fragments.remove(position);
    }
}
