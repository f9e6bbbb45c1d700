/*
 * Tests the rankings screen, where a format pager (ODI, Test, T20) holds on each page a nested
 * category pager with four lists, fed from stub files named
 * stubs/data/rankings/<format>/<category>.json. Helpers find pages through the pager fragment tags
 * "android:switcher:<pagerId>:<position>", first in the activity's manager and then in the format
 * page's child manager. shown reads the visible rows as rank, name and points triples, and rows
 * builds the same triples from a file, so screen and data compare as equal lists. The tests cover
 * opening from home, every format and category pair, and the empty, missing, unreachable and
 * offline cases; Device.finish runs after each.
 */
package com.belnebex.baazigarCGL;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.belnebex.baazigarCGL.activities.RankingActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.adapter.RankingAdapter;
import app.liveline.RankingListFragment;

/** Rankings: format tabs, category tabs and their lists from the backend. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class RankingTest {

    /**
     * The order matches the format tab positions, and the names match the stub folders: index f
     * reads folder FORMATS[f].
     */
    static final String[] FORMATS = {"ODI", "Test", "T20"};
    /**
     * These are the file names, not the tab labels; the labels differ (for example "Bowlers"), as
     * the label check in the first test shows.
     */
    static final String[] CATEGORIES = {"Batsman", "Bowler", "All-Rounder", "Team"};

    @After
    public void stop() {
        Device.finish();
    }

    static Fragment format(RankingActivity rankings, int format) {
        // The pager tags each page with its id and position; this returns null until the pager has
        // created that page.
        return rankings.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.rankingVPager + ":" + format);
    }

    /** The list page of a format and a category, once the pagers have made it. */
    static RankingListFragment page(RankingActivity rankings, int format, int category) {
        Fragment formatPage = format(rankings, format);
        // The category pager is nested inside the format page, so its pages live in that page's
        // child fragment manager, not the activity's.
        return formatPage == null ? null : (RankingListFragment) formatPage.getChildFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.categoryVPager + ":" + category);
    }

    /**
     * The rows (rank, name, points) on the screen when the pagers show this format and category.
     * (The shown page is the pagers' current item.)
     */
    static List<String> shown(RankingActivity rankings, int format, int category) {
        RankingListFragment page = page(rankings, format, category);
        // An empty list is returned unless the page exists, has a view, and both pagers currently
        // show these positions. Without this, a wait could pass on an off-screen page that already
        // holds the expected rows.
        if (page == null || page.getView() == null || rankings.viewPager.getCurrentItem() != format
                || ((ViewPager) format(rankings, format).getView().findViewById(R.id.categoryVPager)).getCurrentItem() != category) {
            return List.of();
        }
        List<String> rows = new ArrayList<>();
        // Only rows laid out as children of the RecyclerView are read, so a long list is compared
        // only as far as it is on screen.
        for (int i = 0; i < page.recyclerView.getChildCount(); i++) {
            RankingAdapter.RankingHolder row = (RankingAdapter.RankingHolder) page.recyclerView.getChildViewHolder(page.recyclerView.getChildAt(i));
            rows.add(row.rank.getText().toString());
            rows.add(row.playerName.getText().toString());
            rows.add(row.points.getText().toString());
        }
        return rows;
    }

    /** The rows of a ranking file: rank, name, points each. */
    static List<String> rows(String json) {
        List<String> rows = new ArrayList<>();
        // The file must be a top-level array of objects with rank, Name and points; getAsString
        // turns numbers into text, so the refresh list below gives ["1", "Virat Kohli", "880"].
        for (JsonElement row : JsonParser.parseString(json).getAsJsonArray()) {
            JsonObject player = row.getAsJsonObject();
            rows.add(player.get("rank").getAsString());
            rows.add(player.get("Name").getAsString());
            rows.add(player.get("points").getAsString());
        }
        return rows;
    }

    static List<String> stubRows(int format, int category) throws Exception {
        // The path is relative to the working directory; for example (0, 0) reads
        // stubs/data/rankings/ODI/Batsman.json.
        return rows(Files.readString(Path.of("stubs/data/rankings", FORMATS[format], CATEGORIES[category] + ".json")));
    }

    @Test
    public void rankingsOpenFromHomeWithFormatAndCategoryTabs() throws Exception {
        Path data = Device.data();
        Device.start(data);
        Activity home = HomeTest.startAppAndWaitForTheLiveList();

        home.findViewById(R.id.btnRankings).performClick();
        // The tap on the home screen's rankings button starts RankingActivity, which Device.next
        // returns.
        RankingActivity rankings = (RankingActivity) Device.next();
        List<String> odiBatsmen = stubRows(0, 0);
        // The lists load asynchronously, so the test waits until the first pair matches its stub
        // file.
        Device.waitFor("the ODI batsmen", () -> shown(rankings, 0, 0).equals(odiBatsmen));
        assertTrue(Device.texts(rankings).containsAll(List.of("Rankings", "ODI", "TEST", "T20",
                "Batsman", "Bowlers", "All-rounders", "Teams")));

        // refresh loads the lists again
        String newList = "[{\"catname\":\"ODI\",\"subcatname\":\"Batsman\",\"rank\":1,\"Name\":\"Virat Kohli\",\"points\":880}]";
        // The file is rewritten before the refresh, so a match with the new single row proves the
        // lists were fetched again.
        Files.writeString(data.resolve("rankings/ODI/Batsman.json"), newList);
        rankings.findViewById(R.id.refreshImage).performClick();
        Device.waitFor("the refreshed list", () -> shown(rankings, 0, 0).equals(rows(newList)));

        assertEquals(View.VISIBLE, rankings.footerImage.getVisibility());
        rankings.footerImage.performClick();
        Intent link = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://example.com/offer", link.getDataString());

        rankings.findViewById(R.id.backImage).performClick();
        assertTrue(rankings.isFinishing());
    }

    @Test
    public void eachFormatAndCategoryListsItsOwnRankings() throws Exception {
        Device.start(null);
        RankingActivity rankings = Robolectric.buildActivity(RankingActivity.class).setup().get();
        for (int format = 0; format < FORMATS.length; format++) {
            // Effectively final copies of the loop indexes, needed so the lambdas can use them.
            int f = format;
            Device.selectTab(rankings, rankings.tabLayout, rankings.viewPager, f);
            // The format page's view must exist before its nested category tabs and pager can be
            // looked up.
            Device.waitFor("the " + FORMATS[f] + " page", () -> format(rankings, f) != null && format(rankings, f).getView() != null);
            View formatPage = format(rankings, f).getView();
            for (int category = 0; category < CATEGORIES.length; category++) {
                int c = category;
                Device.selectTab(rankings, formatPage.findViewById(R.id.categoryTabLayout), formatPage.findViewById(R.id.categoryVPager), c);
                List<String> expected = stubRows(f, c);
                Device.waitFor(FORMATS[f] + " " + CATEGORIES[c], () -> shown(rankings, f, c).equals(expected));
            }
        }
    }

    @Test
    public void noRankingsShowTheNoDataViewAndFailuresAToast() throws Exception {
        // ODI batsmen get an empty array and the ODI bowler file is removed, which gives the two
        // no-data cases checked below.
        Path data = Device.data("rankings/ODI/Batsman.json", "[]");
        Files.delete(data.resolve("rankings/ODI/Bowler.json"));
        Device.start(data);
        RankingActivity rankings = Robolectric.buildActivity(RankingActivity.class).setup().get();

        // an empty list, and no list at all (the backend's 404), show the no-data view
        Device.waitFor("no ODI batsmen", () -> Device.texts(rankings).contains("No rankings found"));
        // Categories 0 and 1 are those two cases; each must show the no-data view and hide its
        // swipe-refresh list.
        for (int category = 0; category < 2; category++) {
            RankingListFragment page = page(rankings, 0, category);
            // The page is looked up once, outside the wait, so both category pages must already
            // exist at this point.
            Device.waitFor("the no-data view", () -> page.noDataLayout.getVisibility() == View.VISIBLE);
            assertEquals(View.GONE, page.swipeRefresh.getVisibility());
        }

        // the backend unreachable: the weak-connection toast
        Device.stop();
        // The format page's view is reused to reach category 2, which is loaded only after the
        // server has stopped.
        View formatPage = format(rankings, 0).getView();
        Device.selectTab(rankings, formatPage.findViewById(R.id.categoryTabLayout), formatPage.findViewById(R.id.categoryVPager), 2);
        // The wait ends when the page exists and its spinner has stopped, after which the
        // weak-connection toast must be the latest one shown.
        Device.waitFor("the failure", () -> page(rankings, 0, 2) != null && !page(rankings, 0, 2).swipeRefresh.isRefreshing());
        assertEquals(rankings.getString(R.string.inter_conn_weak), ShadowToast.getTextOfLatestToast());

        // offline: a pull asks nothing and says so
        Device.offline();
        // While offline, the pull sends no request, so the no-internet toast and the stopped
        // spinner can be checked at once without waiting.
        Device.pull(page(rankings, 0, 2).swipeRefresh);
        assertEquals(rankings.getString(R.string.no_internet), ShadowToast.getTextOfLatestToast());
        assertFalse(page(rankings, 0, 2).swipeRefresh.isRefreshing());
    }
}
