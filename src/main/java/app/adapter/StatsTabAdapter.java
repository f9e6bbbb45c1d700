package app.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.v_2;
import androidx.fragment.app.z_2;

import app.liveline.MatchOddsFragment;
import app.liveline.FallOfWicketsFragment;
import app.liveline.ScoreCardFragment;
import app.liveline.TestScorecardFragment;

public final class StatsTabAdapter extends z_2 {

    public final String type;
    public final int count;
    public final String matchId;

    /**
     * count comes from the caller. Only positions 0 to 2 build a fragment, so a count above 3
     * reaches the null branch.
     */
    public StatsTabAdapter(v_2 fm, int count, String type, String matchId) {
        super(fm, 1);
        this.count = count;
        this.type = type;
        this.matchId = matchId;
    }

    @Override
    public final Fragment l(int position) {
        Fragment fragment = null;
        // The same bundle, holding the match id under "MatchId", is passed to whichever fragment
        // is built.
        Bundle bundle = new Bundle();
        bundle.putString("MatchId", matchId);
        if (position == 0) {
            // Test matches use their own scorecard layout
            if (this.type.equals("Test")) {
                fragment = new TestScorecardFragment();
            } else {
                fragment = new ScoreCardFragment();
            }
            fragment.S(bundle);
            return fragment;
        } else if (position == 1) {
            fragment = new MatchOddsFragment();
            fragment.S(bundle);
            return fragment;
        } else if (position != 2) {
            return null;
        } else {
            fragment = new FallOfWicketsFragment();
        }
        fragment.S(bundle);
        return fragment;
    }

    @Override
    public final int c() {
        return count;
    }
}
