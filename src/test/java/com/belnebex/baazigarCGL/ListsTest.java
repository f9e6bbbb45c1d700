/*
 * Robolectric tests of the Upcoming tab (position 1), the Results tab (position 2) and the
 * TabHomeActivity a result row opens. openTab reaches a tab's page the way a user's tap does, and
 * pull simulates a Swipy pull from a chosen edge. Tests either edit upcoming.json and results.json
 * in a Device.data directory, stop the stub server with Device.stop, or mark the network inactive.
 * They then check the rows, the toast and whether the refresh spinner was turned off. Each started
 * app is closed after the test.
 */
package com.belnebex.baazigarCGL;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.belnebex.baazigarCGL.activities.MultiHomeActivity;
import com.belnebex.baazigarCGL.activities.TabHomeActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.adapter.MatchResultAdapter.MatchResultHolder;
import app.adapter.StatsTabAdapter;
import app.adapter.UpcomingAdapter.UpcomingHolder;
import app.liveline.MatchResultFragment;
import app.liveline.MatchTabsFragment;
import app.liveline.TestScorecardFragment;
import app.liveline.UpcomingMatchesFragment;

/** The upcoming list, the results list and a result's match centre (SCORE / ODDS / STATS). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class ListsTest {

    /**
     * Runs after every test, failing ones too, so each Device.start is matched by Device.finish.
     */
    @After
    public void stop() {
        Device.finish();
    }

    /** Taps the home tab at position as a user does and returns its page once it is on screen. */
    static <T extends Fragment> T openTab(Activity home, int position, Class<T> type) throws Exception {
        // Selects the tab through Device.selectTab with the tab layout and view pager. It then
        // returns the first child fragment of the given type, cast through the Class so the cast
        // is checked, or fails with the type's simple name.
        MatchTabsFragment tabs = (MatchTabsFragment) ((MultiHomeActivity) home).getSupportFragmentManager().findFragmentByTag("MatchTabs");
        Device.selectTab(home, MatchTabsFragment.tabLayout, tabs.viewPager, position);
        for (Fragment fragment : tabs.getChildFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** A pull of the Swipy layout from an edge: its spinner starts, then the listener the app installed is called. */
    static void pull(SwipyRefreshLayout layout, SwipyRefreshLayoutDirection from) throws Exception {
        // Turns the spinner on first, as a real gesture does. The assertions on isRefreshing then
        // show that the app's own code turns it off. The listener comes from Device.listener and
        // is called with the edge the pull starts from.
        layout.setRefreshing(true);
        ((SwipyRefreshLayout.OnRefreshListener) Device.listener(layout)).onRefresh(from);
    }

    @Test
    public void theUpcomingTabListsTheComingMatches() throws Exception {
        Device.start(null);
        Activity home = Device.startApp();
        UpcomingMatchesFragment upcoming = openTab(home, 1, UpcomingMatchesFragment.class);
        Device.waitFor("the upcoming list", () -> Device.texts(home).contains("India vs Australia, 3rd ODI"));

        // The stub's upcoming list holds three matches.
        assertEquals(3, upcoming.adapter.getItemCount());
        UpcomingHolder first = (UpcomingHolder) upcoming.recyclerView.findViewHolderForAdapterPosition(0);
        // Row text order: title, date, time, team A, rate A, team B, rate B, venue. The second row
        // shows "00" for both rates.
        assertEquals(List.of("India vs Australia, 3rd ODI", "15 Dec", "1:30 PM", "India", "48", "Australia", "50",
                "Eden Gardens, Kolkata"), Device.texts(first.itemView));
        assertEquals("http://localhost:8765/team/ind.png", Device.logo(first.leftTeamLogo));
        assertEquals("http://localhost:8765/team/aus.png", Device.logo(first.rightTeamLogo));
        // the winner's logo
        assertEquals("http://localhost:8765/team/ind.png", Device.logo(first.teamLogo));

        UpcomingHolder second = (UpcomingHolder) upcoming.recyclerView.findViewHolderForAdapterPosition(1);
        assertEquals(List.of("New Zealand vs Pakistan, 2nd T20I", "16 Dec", "7:00 AM", "New Zealand", "00", "Pakistan",
                "00", "Eden Park, Auckland"), Device.texts(second.itemView));
        // The second stub match has no winner, so its winner logo stays empty.
        assertNull(Device.logo(second.teamLogo));
    }

    @Test
    public void anUpcomingPullReloadsAndEachFailureHasItsMessage() throws Exception {
        Path data = Device.data();
        Device.start(data);
        Activity home = Device.startApp();
        UpcomingMatchesFragment upcoming = openTab(home, 1, UpcomingMatchesFragment.class);
        Device.waitFor("the upcoming list", () -> upcoming.adapter != null);

        // an empty list empties the screen, with no message
        Files.writeString(data.resolve("upcoming.json"), "{\"success\":true,\"Matches\":[]}");
        ShadowToast.reset();
        Device.pull(upcoming.refreshLayout);
        Device.waitFor("the empty answer", () -> upcoming.adapter.getItemCount() == 0);
        // Extra time for a late toast or spinner change to appear before the negative assertions.
        Device.settle(200);
        assertFalse(Device.texts(home).contains("India vs Australia, 3rd ODI"));
        assertFalse(upcoming.refreshLayout.isRefreshing());
        assertEquals(0, ShadowToast.shownToastCount());

        // a date with no "at", one empty rate, team B the winner; then a Saturday's date
        Files.writeString(data.resolve("upcoming.json"), "{\"success\":true,\"Matches\":[{\"Title\":\"Sri Lanka vs India, 1st ODI\","
                + "\"venue\":\"Galle\",\"dateTime\":\"TBC\",\"TeamA\":\"Sri Lanka\",\"TeamB\":\"India\",\"TeamAImage\":\"sl.png\","
                + "\"TeamBImage\":\"ind.png\",\"baseUrl\":\"http://localhost:8765/team/\",\"rateA\":\"51\",\"rateB\":\"\","
                + "\"winner\":\"India\"},{\"Title\":\"Sri Lanka vs India, 2nd ODI\",\"venue\":\"Galle\","
                + "\"dateTime\":\"Sat, 20 Dec at 10:00 AM\",\"TeamA\":\"Sri Lanka\",\"TeamB\":\"India\"}]}");
        Device.pull(upcoming.refreshLayout);
        Device.waitFor("the reloaded list", () -> upcoming.adapter.getItemCount() == 2);
        // The first match sets rateA to 51 and rateB to "", yet both rates show "00". "TBC" has no
        // "at", so it is the only date text and the date view is gone.
        UpcomingHolder row = (UpcomingHolder) upcoming.recyclerView.findViewHolderForAdapterPosition(0);
        assertEquals(List.of("Sri Lanka vs India, 1st ODI", "TBC", "Sri Lanka", "00", "India", "00", "Galle"),
                Device.texts(row.itemView));
        assertEquals(View.GONE, row.matchDateText.getVisibility());
        assertEquals("http://localhost:8765/team/ind.png", Device.logo(row.teamLogo));
        assertFalse(upcoming.refreshLayout.isRefreshing());

        // the first row's holder reused for the Saturday: its date shows again, cut at "at"
        upcoming.adapter.onBindViewHolder(row, 1);
        assertEquals(View.VISIBLE, row.matchDateText.getVisibility());
        assertEquals("Sat, 20 Dec", row.matchDateText.getText().toString());
        assertEquals("10:00 AM", row.matchTimeText.getText().toString());
        assertNull(Device.logo(row.teamLogo));
        // Restores the first match on the holder so the row checks in the loop below see it again.
        upcoming.adapter.onBindViewHolder(row, 0);

        // a non-success answer, a failed call and no network each stop the spinner and say so,
        // keeping the rows
        String[][] cases = {
                {"{\"success\":false,\"Matches\":[]}", home.getString(R.string.api_error)},
                {"stopped", home.getString(R.string.inter_conn_weak)},
                {"offline", home.getString(R.string.no_internet)}};
        // The cases run in order and keep their effects: the offline case runs with the server
        // still stopped and still expects no_internet, not inter_conn_weak. A case that is neither
        // "stopped" nor "offline" is written as the answer file, and the non-success JSON expects
        // api_error.
        for (String[] step : cases) {
            if (step[0].equals("stopped")) {
                Device.stop();
            } else if (step[0].equals("offline")) {
                shadowOf(home.getSystemService(ConnectivityManager.class)).setDefaultNetworkActive(false);
            } else {
                Files.writeString(data.resolve("upcoming.json"), step[0]);
            }
            // Reset before each pull so a count of 1 means exactly one toast from this pull.
            ShadowToast.reset();
            Device.pull(upcoming.refreshLayout);
            Device.waitFor(step[1], () -> step[1].equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(1, ShadowToast.shownToastCount());
            assertFalse(upcoming.refreshLayout.isRefreshing());
            assertTrue(Device.texts(home).contains("Sri Lanka vs India, 1st ODI"));
        }
    }

    @Test
    public void theResultsTabListsPageOneAndARowOpensItsResultCentre() throws Exception {
        Device.start(null);
        Activity home = Device.startApp();
        MatchResultFragment results = openTab(home, 2, MatchResultFragment.class);
        Device.waitFor("the results", () -> Device.texts(home).contains("India vs Australia, 1st ODI"));

        // start 1, end 10 of the twelve
        assertEquals(10, results.adapter.getItemCount());
        MatchResultHolder first = (MatchResultHolder) results.recyclerView.findViewHolderForAdapterPosition(0);
        assertEquals(List.of("India vs Australia, 1st ODI", "10 Dec 2026", "India", "286/9", "(50.0)", "Australia",
                "310/6", "(50.0)", "Wankhede Stadium, Mumbai", "Australia won by 24 runs"), Device.texts(first.itemView));
        assertEquals("http://localhost:8765/team/ind.png", Device.logo(first.leftTeamImage));
        assertEquals("http://localhost:8765/team/aus.png", Device.logo(first.rightTeamImage));

        Device.tap(results.recyclerView, 0);
        // peek, unlike get, leaves the intent queued for the Device.next call below.
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        assertEquals(TabHomeActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("201", open.getStringExtra("MatchId"));
        assertEquals("Result", open.getStringExtra("MatchType"));
        assertEquals("ODI", open.getStringExtra("MatchT"));
        assertEquals("India vs Australia, 1st ODI", open.getStringExtra("Match"));

        TabHomeActivity centre = (TabHomeActivity) Device.next();
        // A scorecard heading reads "team (innings) ( score (overs) )".
        Device.waitFor("the scorecard", () -> Device.texts(centre).contains("India (1st Innings) ( 286/9 (50.0) )"));
        // Once the progress dialog closes, the absence of any toast shows the centre's second call
        // did not report an error.
        Device.waitFor("the live line answer", () -> !centre.pDialog.isShowing());
        assertNull(ShadowToast.getTextOfLatestToast());
        List<String> texts = Device.texts(centre);
        assertTrue(texts.containsAll(List.of("India vs Australia, 1st ODI", "SCORE", "ODDS", "STATS",
                "Australia (1st Innings) ( 310/6 (50.0) )")));
        // A result's centre has only SCORE, ODDS and STATS, with no LIVE LINE or INFO tab.
        assertFalse(texts.contains("LIVE LINE") || texts.contains("INFO"));

        // Tab 1 holds the odds and tab 2 the stats.
        Device.selectTab(centre, centre.tabLayout, centre.viewPager, 1);
        Device.waitFor("the odds", () -> Device.texts(centre).containsAll(List.of("Ist Inning", "2nd Inning")));
        Device.selectTab(centre, centre.tabLayout, centre.viewPager, 2);
        Device.waitFor("the stats", () -> Device.texts(centre).contains("Travis Head 110 (96)"));
    }

    @Test
    public void aResultRowSplitsItsScoresAndATapOpensThatRowsMatch() throws Exception {
        // Builds two rows. Stub row 2 gets TeamARuns "120/4(20.0)" and TeamBRuns "335". Stub row 1
        // becomes Test match 102 with no TeamBRuns and no TeamAImage.
        JsonObject results = Device.stubFile("results.json").getAsJsonObject();
        JsonArray rows = new JsonArray();
        JsonObject odi = results.getAsJsonArray("AllMatch").get(2).getAsJsonObject();
        odi.addProperty("TeamARuns", "120/4(20.0)");
        odi.addProperty("TeamBRuns", "335");
        rows.add(odi);
        JsonObject test = results.getAsJsonArray("AllMatch").get(1).getAsJsonObject();
        test.addProperty("MatchId", 102);
        test.addProperty("Title", "England vs South Africa, 1st Test");
        test.addProperty("Matchtype", "Test");
        test.remove("TeamBRuns");
        test.remove("TeamAImage");
        rows.add(test);
        results.add("AllMatch", rows);
        Device.start(Device.data("results.json", results.toString()));
        Activity home = Device.startApp();
        MatchResultFragment page = openTab(home, 2, MatchResultFragment.class);
        Device.waitFor("the results", () -> page.adapter != null && page.adapter.getItemCount() == 2);

        // the overs keep the bracket of the split and get one more
        MatchResultHolder split = (MatchResultHolder) page.recyclerView.findViewHolderForAdapterPosition(0);
        // "120/4(20.0)" splits into "120/4" and "(20.0)", shown below as "(20.0))". "335" has no
        // bracket, so its overs stay empty.
        assertEquals("120/4", split.scoreA.getText().toString());
        assertEquals("(20.0))", split.oversA.getText().toString());
        assertEquals("335", split.scoreB.getText().toString());
        assertEquals("", split.oversB.getText().toString());
        // one side without runs: no score at all
        MatchResultHolder noRuns = (MatchResultHolder) page.recyclerView.findViewHolderForAdapterPosition(1);
        assertEquals("", noRuns.scoreA.getText().toString());
        assertEquals("", noRuns.scoreB.getText().toString());
        // the first row's holder reused for it drops the first row's logo, scores and overs
        page.adapter.onBindViewHolder(split, 1);
        assertNull(Device.logo(split.leftTeamImage));
        assertEquals(List.of("", "", "", ""), List.of(split.scoreA.getText().toString(), split.oversA.getText().toString(),
                split.scoreB.getText().toString(), split.oversB.getText().toString()));
        page.adapter.onBindViewHolder(split, 0);

        // below the rows nothing opens
        Device.tap(page.recyclerView, page.recyclerView.getWidth() / 2f, page.recyclerView.getHeight() - 10);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());

        Device.tap(page.recyclerView, 1);
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        assertEquals("102", open.getStringExtra("MatchId"));
        assertEquals("Result", open.getStringExtra("MatchType"));
        assertEquals("Test", open.getStringExtra("MatchT"));
        assertEquals("England vs South Africa, 1st Test", open.getStringExtra("Match"));

        // a Test result: three tabs, the Test scorecard first
        TabHomeActivity centre = (TabHomeActivity) Device.next();
        // For a Test result the view pager uses StatsTabAdapter and the live tab layout is hidden.
        assertEquals(3, centre.tabLayout.getTabCount());
        assertTrue(centre.viewPager.getAdapter() instanceof StatsTabAdapter);
        assertEquals(View.GONE, centre.mTlyLiveTAB.getVisibility());
        // The Test heading has no overs after the score.
        Device.waitFor("the Test scorecard", () -> Device.texts(centre).contains("England (2nd Innings) ( 120/3 )"));
        assertTrue(centre.getSupportFragmentManager().getFragments().stream().anyMatch(TestScorecardFragment.class::isInstance));
    }

    @Test
    public void onlyAPullFromTheTopReloadsTheResultsFromPageOne() throws Exception {
        Path data = Device.data();
        Device.start(data);
        Activity home = Device.startApp();
        MatchResultFragment page = openTab(home, 2, MatchResultFragment.class);
        Device.waitFor("the results", () -> Device.texts(home).contains("India vs Australia, 1st ODI"));

        // Renames every stub result "Result 1" to "Result 12". A reload of page one therefore ends
        // with "Result 10" at index 9, while old titles show that nothing was reloaded.
        JsonObject results = Device.stubFile("results.json").getAsJsonObject();
        JsonArray all = results.getAsJsonArray("AllMatch");
        for (int i = 0; i < all.size(); i++) {
            all.get(i).getAsJsonObject().addProperty("Title", "Result " + (i + 1));
        }
        Files.writeString(data.resolve("results.json"), results.toString());

        pull(page.refreshLayout, SwipyRefreshLayoutDirection.BOTTOM);
        // After the bottom pull the count stays at ten and the old titles remain, so that pull
        // does not reload page one.
        Device.settle(500);
        assertEquals(10, page.adapter.getItemCount());
        assertTrue(Device.texts(home).contains("India vs Australia, 1st ODI"));

        pull(page.refreshLayout, SwipyRefreshLayoutDirection.TOP);
        // cleared at once
        assertEquals(0, page.recyclerView.getAdapter().getItemCount());
        Device.waitFor("the reloaded results", () -> Device.texts(home).contains("Result 1"));
        assertEquals(10, page.adapter.getItemCount());
        assertEquals("Result 10", page.matches.get(9).getTitle());
        assertFalse(page.refreshLayout.isRefreshing());

        // a refused answer and a failed call stop the spinner too
        Files.delete(data.resolve("results.json"));
        pull(page.refreshLayout, SwipyRefreshLayoutDirection.TOP);
        Device.waitFor("the refused answer", () -> !page.refreshLayout.isRefreshing());
        Device.stop();
        pull(page.refreshLayout, SwipyRefreshLayoutDirection.TOP);
        Device.waitFor("the failed call", () -> !page.refreshLayout.isRefreshing());
    }
}
