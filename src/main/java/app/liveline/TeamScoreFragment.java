/*
 * Shows one innings of a scorecard as three vertical lists: batting rows through PlayersAdapter,
 * bowlers through BowlerListAdapter and fall of wickets through FallOfWicketsAdapter. The lists
 * are kept in final fields by the constructor and bound when the view is built. The no-argument
 * constructor passes three empty lists, so a fragment the system rebuilds shows empty panels.
 */
package app.liveline;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnebex.baazigarCGL.R;
import com.belnebex.baazigarCGL.model.BowlerResponse;
import com.belnebex.baazigarCGL.model.WicketResponse;

import java.util.ArrayList;

import app.adapter.BowlerListAdapter;
import app.adapter.FallOfWicketsAdapter;
import app.adapter.PlayersAdapter;
import com.belnebex.baazigarCGL.model.ScoreCardResponse;

/**
 * One innings panel of the scorecard: the batting rows, the bowlers and the fall of wickets, each
 * in its own vertical list. The lists passed in are shown as given, not copied here.
 */
public final class TeamScoreFragment extends BaseFragment {
    public final ArrayList<ScoreCardResponse.InningsScore> players;
    public final ArrayList<BowlerResponse.BowlerStat> bowlers;
    public final ArrayList<WicketResponse.WicketStat> wickets;

    /**
     * All three lists are used when the view is built, so none may be null; entries added by the
     * caller before then will appear in the panels.
     */
    public TeamScoreFragment(ArrayList<ScoreCardResponse.InningsScore> players, ArrayList<BowlerResponse.BowlerStat> bowlers, ArrayList<WicketResponse.WicketStat> wickets) {
        this.players = players;
        this.bowlers = bowlers;
        this.wickets = wickets;
    }

    /** Used when the system recreates the fragment; it then shows empty lists. */
    public TeamScoreFragment() {
        this(new ArrayList<>(), new ArrayList<>(), new ArrayList<>());
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_team_score, container, false);

        RecyclerView battingList = view.findViewById(R.id.recyclerBatting);
        battingList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // DefaultItemAnimator animates row changes that an adapter reports; each of the three
        // lists gets the same setup.
        battingList.setItemAnimator(new DefaultItemAnimator());
        battingList.setAdapter(new PlayersAdapter(players));

        RecyclerView bowlingList = view.findViewById(R.id.recyclerBowling);
        bowlingList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        bowlingList.setItemAnimator(new DefaultItemAnimator());
        bowlingList.setAdapter(new BowlerListAdapter(bowlers));

        RecyclerView wicketsList = view.findViewById(R.id.recyclerFallOfWickets);
        wicketsList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        wicketsList.setItemAnimator(new DefaultItemAnimator());
        wicketsList.setAdapter(new FallOfWicketsAdapter(wickets));
        // Nothing is loaded here; every row comes from the lists supplied when the fragment was
        // made.
        return view;
    }
}
