/*
 * Robolectric tests that drive the app's series screens on a 411×891 dp screen against stub data.
 * Each test seeds the data through Device.start, sometimes after overriding one file under the
 * same relative paths that StubBackend's ROUTES uses for getSeriesList, getSeriesMatches and
 * getPointsTable. The tests then open the series list or the series strip from the home screen,
 * tap or pull, wait for the expected text, and assert what is on screen or which Intent was
 * started. The helpers shown, started and cardColour read the fragment, the Intent and the card
 * colour that those assertions need.
 */
package com.belnebex.baazigarCGL;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.belnebex.baazigarCGL.activities.SeriesDetailActivity;
import com.belnebex.baazigarCGL.activities.SeriesPointsTableActivity;
import com.belnebex.baazigarCGL.activities.TabHomeActivity;
import com.belnebex.baazigarCGL.model.SeriesInfo;
import com.belnebex.baazigarCGL.utility.Baazigar;
import com.google.gson.Gson;
import com.google.gson.JsonArray;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.adapter.MatchesAdapter.FixtureHolder;
import app.liveline.PointsTableFragment;
import app.liveline.SeriesFragment;
import app.liveline.SeriesHomeFragment;
import app.liveline.SeriesListFragment;
import app.liveline.UpcomingFragment;

/** Series: the series list, a series' fixtures and points table, the series strip, the points-table screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class SeriesTest {

    /**
     * JUnit runs this after every test, whether it passed or failed.
     */
    @After
    public void stop() {
        Device.finish();
    }

    /**
     * The activity must be a FragmentActivity, or the cast throws. The method returns null when no
     * fragment sits in main_container.
     */
    static Fragment shown(Activity activity) {
        return ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.main_container);
    }

    /**
     * Robolectric's getNextStartedActivity removes the Intent it returns from the queue and gives
     * null when the queue is empty. Each call therefore sees only activities started since the
     * previous call.
     */
    static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Home -> Series: the series list loaded. */
    static SeriesFragment openSeriesList(Activity home) throws InterruptedException {
        home.findViewById(R.id.btnSeries).performClick();
        // The list counts as loaded once the name of a series from the stub data is on screen.
        Device.waitFor("the series list", () -> Device.texts(home).contains("World Test Championship 2025-27"));
        return (SeriesFragment) shown(home);
    }

    /** Home -> Series Detail: the series screen that hosts the strip. */
    static SeriesHomeFragment openSeriesDetail(Activity home) throws Exception {
        home.findViewById(R.id.btnSeriesDetail).performClick();
        Activity detail = Device.next();
        assertTrue(detail instanceof SeriesDetailActivity);
        // findFragmentByTag returns null if no fragment has that tag, and the cast lets null
        // through. A missing strip fails later, at its first use.
        return (SeriesHomeFragment) ((FragmentActivity) detail).getSupportFragmentManager().findFragmentByTag("SeriesHome");
    }

    static int cardColour(SeriesHomeFragment strip, int position) {
        // findViewByPosition returns only an attached child, so the position must be on screen.
        // The default colour of the card's ColorStateList is the one compared against the theme
        // colours.
        return ((CardView) strip.seriesTabs.getLayoutManager().findViewByPosition(position)).getCardBackgroundColor().getDefaultColor();
    }

    @Test
    public void seriesListOpensASeriesWithItsFixturesAndPointsTable() throws Exception {
        // the first fixture has no time yet, the second is on a Saturday
        JsonArray matches = Device.stubFile("series/1/matches.json").getAsJsonArray();
        // The matches are edited before Device.start, so the app only ever sees the changed file.
        // Row 0 gets a time that cannot be read as a date.
        matches.get(0).getAsJsonObject().addProperty("Matchtime", "TBC");
        matches.get(1).getAsJsonObject().addProperty("Matchtime", "Sat, 12 Dec at 1:30 PM");
        Device.start(Device.data("series/1/matches.json", matches.toString()));
        Activity home = Device.startApp();
        SeriesFragment list = openSeriesList(home);
        List<String> texts = Device.texts(home);
        // Each series row shows its start and end as a day and short month joined by " - ".
        assertTrue(texts.contains("10 Dec - 15 Dec"));
        assertTrue(texts.contains("17 Jun - 30 Jun"));

        Device.tap(list.seriesRecycler, 0);
        Device.waitFor("the fixtures", () -> Device.texts(home).contains("India Vs Australia 1st ODI"));
        texts = Device.texts(home);
        assertTrue(texts.containsAll(List.of("Australia tour of India 2026", "Fixture", "Points Table",
                "Australia won by 24 runs", "India Vs Australia 2nd ODI", "Sat, 12 Dec", "1:30 PM")));

        // only a finished match opens its result centre
        SeriesListFragment series = (SeriesListFragment) shown(home);
        // Child fragment 0 is the Fixture tab. Child fragment 1, used further down, is the Points
        // Table tab.
        UpcomingFragment fixtures = (UpcomingFragment) series.getChildFragmentManager().getFragments().get(0);
        // the first row's holder reused for the Saturday: its date shows again
        FixtureHolder first = (FixtureHolder) fixtures.matchRecycler.findViewHolderForAdapterPosition(0);
        // Row 0 has the time "TBC", so no date header is shown for it.
        assertEquals(View.GONE, first.matchDateText.getVisibility());
        // Binding row 1 into row 0's holder checks that a recycled holder sets the date view back
        // to visible. The time string "Sat, 12 Dec at 1:30 PM" is split, so the date part shows
        // here and "1:30 PM" shows elsewhere.
        fixtures.matchAdapter.onBindViewHolder(first, 1);
        assertEquals(View.VISIBLE, first.matchDateText.getVisibility());
        assertEquals("Sat, 12 Dec", first.matchDateText.getText().toString());
        // Rebinds row 0 so that the holder matches its own row again before the rows are tapped.
        fixtures.matchAdapter.onBindViewHolder(first, 0);
        Device.tap(fixtures.matchRecycler, 1);
        // Row 1 is not a finished match, so tapping it starts nothing.
        assertNull(started());
        Device.tap(fixtures.matchRecycler, 0);
        // Row 0 is the finished match, with the result "Australia won by 24 runs". Its extras
        // carry the match id, the type "Result", the format and the short title.
        Intent result = started();
        assertEquals(TabHomeActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("201", result.getStringExtra("MatchId"));
        assertEquals("Result", result.getStringExtra("MatchType"));
        assertEquals("ODI", result.getStringExtra("MatchT"));
        assertEquals("1st ODI", result.getStringExtra("Match"));

        // Tab index 1 is the Points Table.
        Device.selectTab(home, series.getView().findViewById(R.id.seriesTabLayout), series.getView().findViewById(R.id.seriesVPager), 1);
        Device.waitFor("the points table", () -> Device.texts(home).contains("+0.480"));
        texts = Device.texts(home);
        // Each team's row reads team, P, W, L, NR, Pts, NRR, so two teams give 14 texts. The
        // sublist runs from the first team name to the last NRR, inclusive.
        assertEquals(List.of("Australia", "1", "1", "0", "0", "2", "+0.480", "India", "1", "0", "1", "0", "0", "-0.480"),
                texts.subList(texts.indexOf("Australia"), texts.indexOf("-0.480") + 1));

        ((FragmentActivity) home).getOnBackPressedDispatcher().onBackPressed();
        // Lets the back navigation and the fragment transaction finish before checking which
        // fragment is shown.
        Device.settle(100);
        assertTrue(shown(home) instanceof SeriesFragment);
        assertTrue(Device.texts(home).contains("17 Jun - 30 Jun"));
    }

    @Test
    public void seriesDetailShowsTheFirstSeriesAndOpensItsPointsTableScreen() throws Exception {
        Device.start(null);
        // the live list stores the footer
        Activity home = HomeTest.startAppAndWaitForTheLiveList();
        SeriesHomeFragment strip = openSeriesDetail(home);
        Activity detail = strip.getActivity();
        // The strip opens on the first series from the stub data, so its matches load without a
        // tap.
        Device.waitFor("the first series' matches", () -> Device.texts(detail).contains("India Vs Australia 1st ODI"));
        assertTrue(Device.texts(detail).containsAll(List.of("World Test Championship 2025-27", "17 Jun - 30 Jun",
                "Australia won by 24 runs", "India Vs Australia 2nd ODI")));
        assertEquals("Australia tour of India 2026", strip.seriesName.getText().toString());
        assertEquals("10 Dec - 15 Dec", strip.seriesTime.getText().toString());

        strip.pointsTableLayout.performClick();
        Activity table = Device.next();
        assertTrue(table instanceof SeriesPointsTableActivity);
        // The screen receives the series id and title as string extras.
        assertEquals("1", table.getIntent().getStringExtra("SeriesId"));
        assertEquals("Australia tour of India 2026", table.getIntent().getStringExtra("SeriesTitle"));
        Device.waitFor("the points table", () -> Device.texts(table).contains("+0.480"));
        // Title, seven column headers and two rows of seven make up the whole screen text, in
        // order.
        assertEquals(List.of("Australia tour of India 2026", "Team", "P", "W", "L", "NR", "Pts", "NRR",
                "Australia", "1", "1", "0", "0", "2", "+0.480", "India", "1", "0", "1", "0", "0", "-0.480"), Device.texts(table));

        table.findViewById(R.id.footerImage).performClick();
        Intent link = started();
        // With a footer link stored, a tap on the footer starts an ACTION_VIEW Intent for that
        // link.
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://example.com/offer", link.getDataString());
        table.findViewById(R.id.backImage).performClick();
        assertTrue(table.isFinishing());
        detail.findViewById(R.id.backImage).performClick();
        assertTrue(detail.isFinishing());
    }

    @Test
    public void anUnreadableDateShowsAsNullInTheRange() {
        SeriesInfo series = new Gson().fromJson("{\"seriesid\":7,\"seriesname\":\"Asia Cup\",\"startdate\":\"28-12-2025\",\"enddate\":\"TBA\"}", SeriesInfo.class);
        // The start date in day-month-year form becomes "28 Dec". The end date "TBA" cannot be
        // read, and the string "null" takes its place in the range.
        assertEquals("28 Dec - null", series.getSeriesTime());
    }

    @Test
    public void aSeriesOpenedAfterAnotherShowsItsOwnFixturesAndTable() throws Exception {
        Device.start(null);
        Activity home = Device.startApp();
        // Series 0 is opened first, then back navigation returns to the list before series 1 is
        // opened.
        Device.tap(openSeriesList(home).seriesRecycler, 0);
        Device.waitFor("the first series' fixtures", () -> Device.texts(home).contains("India Vs Australia 1st ODI"));
        ((FragmentActivity) home).getOnBackPressedDispatcher().onBackPressed();
        Device.settle(100);

        Device.tap(((SeriesFragment) shown(home)).seriesRecycler, 1);
        Device.waitFor("the second series' fixtures", () -> Device.texts(home).contains("England Vs South Africa 1st Test"));
        assertTrue(Device.texts(home).contains("World Test Championship 2025-27"));
        // Index 1 is the Points Table child of the newly shown series screen. The test checks that
        // it holds series 2's rows and not the rows of the series opened before.
        PointsTableFragment table = (PointsTableFragment) ((SeriesListFragment) shown(home)).getChildFragmentManager().getFragments().get(1);
        // The adapter stays null until the table data arrives, so the test waits on it before
        // counting rows.
        Device.waitFor("the second series' table", () -> table.adapter != null);
        assertEquals(4, table.adapter.getItemCount());
        assertEquals("South Africa", table.pointsList.get(0).getTeamName());
    }

    @Test
    public void tappingAnotherSeriesInTheStripSelectsItAndReloadsItsMatches() throws Exception {
        // Series 2 is given an empty match list, which drives the no-data path of the strip.
        Device.start(Device.data("series/2/matches.json", "[]"));
        SeriesHomeFragment strip = openSeriesDetail(Device.startApp());
        Activity detail = strip.getActivity();
        Device.waitFor("the first series' matches", () -> Device.texts(detail).contains("India Vs Australia 1st ODI"));
        // The selected card takes colorAccent and every other card takes colorWhite.
        int selected = ContextCompat.getColor(detail, R.color.colorAccent);
        int other = ContextCompat.getColor(detail, R.color.colorWhite);
        assertEquals(selected, cardColour(strip, 0));
        assertEquals(other, cardColour(strip, 1));

        // the second series has no match: its name and dates show above the no-data view
        Device.tap(strip.seriesTabs, 1);
        // With no matches, the no-data view is shown and the swipe-refresh list is hidden. The
        // name and dates still update to the tapped series.
        Device.waitFor("the second series' empty list", () -> strip.noDataLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, strip.swipeRefresh.getVisibility());
        assertEquals("World Test Championship 2025-27", strip.seriesName.getText().toString());
        assertEquals("17 Jun - 30 Jun", strip.seriesTime.getText().toString());
        assertEquals(other, cardColour(strip, 0));
        assertEquals(selected, cardColour(strip, 1));
        strip.pointsTableLayout.performClick();
        // The points-table button follows the selected series, here id "2".
        assertEquals("2", started().getStringExtra("SeriesId"));

        // back on the first series its matches show again, once
        Device.tap(strip.seriesTabs, 0);
        Device.waitFor("the first series' matches", () -> Device.texts(detail).contains("India Vs Australia 1st ODI"));
        assertEquals(View.GONE, strip.noDataLayout.getVisibility());
        // Series 1 has three matches. Reselecting it must replace the list, not append to it, so
        // the count stays at 3.
        assertEquals(3, strip.matchesAdapter.getItemCount());
    }

    @Test
    public void withNoSeriesTheListAndTheStripShowTheNoDataView() throws Exception {
        // An empty series.json empties both the list screen and the strip.
        Device.start(Device.data("series.json", "[]"));
        Activity home = Device.startApp();
        home.findViewById(R.id.btnSeries).performClick();
        Device.waitFor("the list's no-data view", () -> Device.texts(home).contains("No series found"));
        assertEquals(View.GONE, ((SeriesFragment) shown(home)).swipeRefresh.getVisibility());

        SeriesHomeFragment strip = openSeriesDetail(home);
        Device.waitFor("the strip's no-data view", () -> strip.noDataLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, strip.swipeRefresh.getVisibility());
    }

    @Test
    public void anEmptyTableShowsNoDataOnTheTabAndTheScreen() throws Exception {
        // The table file is otherwise valid but holds an empty pointsst array, so both the tab and
        // the full screen must fall back to their no-data views.
        Device.start(Device.data("series/1/points.json", "{\"msg\":\"ok\",\"success\":true,\"pointsst\":[]}"));
        Activity home = Device.startApp();
        Device.tap(openSeriesList(home).seriesRecycler, 0);
        PointsTableFragment tab = (PointsTableFragment) ((SeriesListFragment) shown(home)).getChildFragmentManager().getFragments().get(1);
        Device.waitFor("the tab's no-data view", () -> tab.noDataLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, tab.swipeRefresh.getVisibility());

        SeriesHomeFragment strip = openSeriesDetail(home);
        // Waits until the strip's series adapter exists before tapping the points-table button.
        Device.waitFor("the strip", () -> strip.seriesAdapter != null);
        strip.pointsTableLayout.performClick();
        Activity table = Device.next();
        Device.waitFor("the screen's no-data view", () -> Device.texts(table).contains("No points table yet"));
        assertEquals(View.GONE, ((SeriesPointsTableActivity) table).swipeRefresh.getVisibility());
    }

    @Test
    public void thePointsTableScreenReloadsOnPullAndOnTheFooterWithoutLink() throws Exception {
        // Writes to files under this path later in the test change what the next reload returns.
        Path data = Device.data();
        Device.start(data);
        Baazigar.getInstance().preferences.edit().putString("FOOTER_URL", "http://localhost:8765/img/footer.png")
                .putString("FOOTER_RED", "").apply();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SeriesPointsTableActivity.class)
                .putExtra("SeriesId", "2").putExtra("SeriesTitle", "World Test Championship 2025-27");
        // setup() takes the activity through create, start and resume, with the Intent carrying
        // series 2.
        SeriesPointsTableActivity table = Robolectric.buildActivity(SeriesPointsTableActivity.class, intent).setup().get();
        Device.waitFor("the table", () -> Device.texts(table).contains("South Africa"));
        assertEquals(4, table.adapter.getItemCount());

        // the reloaded rows replace the old ones
        Files.writeString(data.resolve("series/2/points.json"), "{\"pointsst\":[" + row("India", 40) + "]}");
        Device.pull(table.swipeRefresh);
        Device.waitFor("the pulled table", () -> table.adapter.getItemCount() == 1);
        assertEquals("India", table.pointsList.get(0).getTeamName());

        Files.writeString(data.resolve("series/2/points.json"), "{\"pointsst\":[" + row("England", 52) + "," + row("India", 40) + "]}");
        table.footerImage.performClick();
        Device.waitFor("the table reloaded by the footer", () -> Device.texts(table).contains("England"));
        assertEquals(2, table.adapter.getItemCount());
        assertNull(started());
        // The footer reload must also end with the refresh spinner stopped.
        assertFalse(table.swipeRefresh.isRefreshing());
    }

    /**
     * Builds one pointsst row with fixed match counts (7 played, 3 won, 3 lost, 1 NR), so only the
     * team and the points differ. For example, row("India", 40) gives Pts 40.
     */
    static String row(String team, int points) {
        return "{\"TeamName\":\"" + team + "\",\"Matches\":7,\"Won\":3,\"Lost\":3,\"NR\":1,\"Pts\":" + points + ",\"NRR\":\"0.00\"}";
    }
}
