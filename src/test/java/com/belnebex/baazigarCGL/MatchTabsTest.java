/*
 * Robolectric tests open the match centre from the home list and drive its info, scorecard, Test
 * scorecard, odds and stats tabs against stub data, often changed per test through Device.data and
 * keep. openTab goes from the launcher through a card tap to the chosen tab, and page reads that
 * tab's fragment from the pager adapter. scrolled collects the texts shown while stepping through
 * the enclosing NestedScrollView. Tests check what each page shows, how innings panels open and
 * close, how a pull reloads changed data, and the toast given when the device is offline, an
 * answer is refused or the backend is stopped.
 */
package com.belnebex.baazigarCGL;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.belnebex.baazigarCGL.activities.TabHomeActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.adapter.MatchTabsAdapter;
import app.liveline.MatchStatsFragment;
import app.liveline.MatchInfoFragment;
import app.liveline.MatchOddsFragment;
import app.liveline.ScoreCardFragment;
import app.liveline.TestScorecardFragment;

/** Info, scorecard (limited overs and Test), odds and stats: the match centre's tabs. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class MatchTabsTest {

    /**
     * The two titles match the home list's cards; the tab numbers are positions in the adapter's
     * fragments list, where 0 is the live line.
     */
    static final String ODI = "India vs Australia, 2nd ODI";
    static final String TEST = "England vs South Africa, 1st Test";
    static final int INFO = 1, SCORE = 2, ODDS = 3, STATS = 4;

    @After
    public void stop() {
        Device.finish();
    }

    /** From the launcher: the home list, a tap on the card of the match titled so, then a tap on the tab. */
    static TabHomeActivity openTab(String title, int tab) throws Exception {
        // Device.start must already have run, since openTab starts the app but sets up no data.
        Activity home = Device.startApp();
        Device.waitFor("the live list", () -> Device.texts(home).contains(title));
        // The card is searched for in the whole window, not only in the home fragment's list.
        Device.card(home.getWindow().getDecorView(), title).performClick();
        TabHomeActivity centre = (TabHomeActivity) Device.next();
        // The tab count is checked before selecting, so a tab number out of range fails here with
        // a clear message.
        assertEquals(5, centre.tabLayout.getTabCount());
        Device.selectTab(centre, centre.tabLayout, centre.viewPager, tab);
        return centre;
    }

    /** The page of the tab, once the pager has built it. */
    @SuppressWarnings("unchecked")
    static <T> T page(TabHomeActivity centre, int tab) {
        // The cast to T is unchecked, so a wrong type fails only where the result is used; tests
        // wait until it is not null, so a page the pager has not built yet is expected to read as
        // null.
        return (T) ((MatchTabsAdapter) centre.viewPager.getAdapter()).fragments.get(tab);
    }

    /** The texts of the view that come into sight as the user scrolls its page from top to bottom. */
    static List<String> scrolled(View view) {
        // The climb stops at the nearest NestedScrollView above the view, so the view must sit
        // inside one.
        View page = view;
        while (!(page instanceof NestedScrollView)) {
            page = (View) page.getParent();
        }
        NestedScrollView scroll = (NestedScrollView) page;
        List<String> texts = new ArrayList<>();
        // end is how far the content can scroll; y advances half a screen and goes past end, so
        // the bottom is read. For example, 2000 of content in an 800 viewport gives y = 0, 400,
        // 800, 1200, 1600, with scrollTo holding at 1200.
        int end = scroll.getChildAt(0).getHeight() - scroll.getHeight();
        // Each step overlaps the last by half a screen, so the list holds repeats; tests use it
        // only with contains.
        for (int y = 0; y < end + scroll.getHeight(); y += scroll.getHeight() / 2) {
            scroll.scrollTo(0, y);
            texts.addAll(Device.texts(view));
        }
        // Scrolling back to the top leaves the page as it was for later clicks and text checks.
        scroll.scrollTo(0, 0);
        return texts;
    }

    @Test
    public void infoTabShowsTeamsLogosTitleDateVenueAndSquads() throws Exception {
        Device.start(null);
        TabHomeActivity centre = openTab(ODI, INFO);
        // The info page is awaited before it is read, and then both the venue and team B's squad,
        // which arrive separately.
        Device.waitFor("the info page", () -> page(centre, INFO) != null);
        MatchInfoFragment info = page(centre, INFO);
        Device.waitFor("the info and squads", () -> Device.texts(info.getView()).contains("Wankhede Stadium, Mumbai")
                && info.teamBPlayers.length() > 0);

        List<String> texts = Device.texts(info.getView());
        assertTrue(texts.containsAll(List.of("India", "Australia", ODI, "12 Dec 2026 at 1:30 PM")));
        assertEquals("India", info.teamATitle.getText().toString());
        // Team A's squad is a comma-joined list with a trailing comma.
        assertEquals("Rohit Sharma,Shubman Gill,Virat Kohli,Shreyas Iyer,KL Rahul,Hardik Pandya,Ravindra Jadeja,"
                + "Kuldeep Yadav,Jasprit Bumrah,Mohammed Siraj,Mohammed Shami,", info.teamAPlayers.getText().toString());
        assertEquals("Australia", info.teamBTitle.getText().toString());
        assertTrue(info.teamBPlayers.getText().toString().startsWith("Travis Head,Mitchell Marsh,"));
        // The logo addresses point at the stub's team images.
        assertEquals("http://localhost:8765/team/ind.png", Device.logo(info.teamAImage));
        assertEquals("http://localhost:8765/team/aus.png", Device.logo(info.teamBImage));
    }

    @Test
    public void scoreTabOpensAndClosesAnInningsPanel() throws Exception {
        Device.start(null);
        TabHomeActivity centre = openTab(ODI, SCORE);
        Device.waitFor("the score page", () -> page(centre, SCORE) != null);
        ScoreCardFragment score = page(centre, SCORE);
        Device.waitFor("the innings headings", () -> score.toggleViewTwo.getVisibility() == View.VISIBLE);

        List<String> texts = Device.texts(score.getView());
        // Headings have the form team (innings) ( score (overs) ).
        assertTrue(texts.contains("India (1st Innings) ( 152/3 (25.3) )"));
        assertTrue(texts.contains("Australia (1st Innings) ( 287/7 (50.0) )"));

        // Opening the first panel fills containerOne only; a batsman's name is awaited before the
        // panel is scrolled.
        score.toggleViewOne.performClick();
        Device.waitFor("India's innings", () -> Device.texts(score.containerOne).contains("Virat Kohli*"));
        // Only India's innings is read: players yet to bat and Australia's batting are left out,
        // and containerTwo stays hidden.
        List<String> panel = scrolled(score.containerOne);
        // batting (with strike rate), bowling (economy) and fall of wickets (over) of India's innings
        assertTrue(panel.containsAll(List.of("Rohit Sharma", "c Carey b Hazlewood", "105.2", "Mitchell Starc", "4.77", "4.2")));
        // yet to bat; and nothing of Australia's innings
        assertFalse(panel.contains("Hardik Pandya"));
        assertFalse(panel.contains("Travis Head"));
        assertFalse(panel.contains("Jasprit Bumrah"));
        assertEquals(View.GONE, score.containerTwo.getVisibility());

        // A second click closes the panel; settle(0) runs what the click posted before visibility
        // is checked.
        score.toggleViewOne.performClick();
        Device.settle(0);
        assertEquals(View.GONE, score.containerOne.getVisibility());
        assertFalse(Device.texts(score.getView()).contains("Virat Kohli*"));
    }

    @Test
    public void testScoreTabHasFourInningsPanels() throws Exception {
        Device.start(null);
        TabHomeActivity centre = openTab(TEST, SCORE);
        // Test matches use a different fragment at the same tab, so the wait is on its type.
        Device.waitFor("the score page", () -> page(centre, SCORE) instanceof TestScorecardFragment);
        TestScorecardFragment score = page(centre, SCORE);
        // The fourth heading appearing means all headings are shown.
        Device.waitFor("the innings headings", () -> score.toggleFour.getVisibility() == View.VISIBLE);

        List<String> texts = Device.texts(score.getView());
        // Exactly the four headings appear, in innings order.
        assertEquals(List.of("England (1st Innings) ( 301 )", "South Africa (1st Innings) ( 335 )",
                "England (2nd Innings) ( 120/3 )", "South Africa (2nd Innings) ( 180 )"), texts);

        // Panel three is England's second innings.
        score.toggleThree.performClick();
        Device.waitFor("England's second innings", () -> Device.texts(score.containerThree).contains("Joe Root*"));
        List<String> panel = scrolled(score.containerThree);
        assertTrue(panel.containsAll(List.of("Ben Duckett", "41", "Marco Jansen", "10.4")));
        // first-innings rows and South Africa's rows stay out
        assertFalse(panel.contains("102"));
        // Neither team's players from other innings appear in it.
        assertFalse(panel.contains("Keshav Maharaj"));
        assertFalse(panel.contains("Jack Leach"));

        score.toggleThree.performClick();
        Device.settle(0);
        // After closing, all four containers are hidden.
        for (View container : List.of(score.containerOne, score.containerTwo, score.containerThree, score.containerFour)) {
            assertEquals(View.GONE, container.getVisibility());
        }
        // opened again, the panel holds one list
        score.toggleThree.performClick();
        // Reopening must not add a second list fragment to the container.
        Device.settle(0);
        assertEquals(1, fragmentsIn(centre, R.id.main_containerThree));
    }

    @Test
    public void oddsTabListsTheSessionsOfAnInnings() throws Exception {
        Device.start(null);
        TabHomeActivity centre = openTab(ODI, ODDS);
        Device.waitFor("the odds page", () -> page(centre, ODDS) != null);
        MatchOddsFragment odds = page(centre, ODDS);
        // The page shows only the two innings headers until one is opened; Ist is the app's own
        // spelling.
        Device.waitFor("the innings headers", () -> Device.texts(odds.getView()).equals(List.of("Ist Inning", "2nd Inning")));

        odds.toggleOneLayout.performClick();
        Device.waitFor("the first innings", () -> Device.texts(odds.containerOne).contains("62/1"));
        List<String> panel = scrolled(odds.containerOne);
        // The first innings lists its team, overs, rates, runs, sessions and times; 55/3 is from
        // the second innings and must not appear.
        assertTrue(panel.containsAll(List.of("Australia", "10.0", "280", "283", "55", "57", "13:58", "165/3", "15:05")));
        assertFalse(panel.contains("55/3"));
        assertEquals(View.GONE, odds.containerTwo.getVisibility());

        odds.toggleOneLayout.performClick();
        Device.settle(0);
        assertEquals(View.GONE, odds.containerOne.getVisibility());

        // opened again, the innings holds one list, which the system can rebuild with the screen
        odds.toggleOneLayout.performClick();
        Device.settle(0);
        // Reopening the first innings leaves one list fragment in its container, and recreating
        // the activity keeps that count at one.
        assertEquals(1, fragmentsIn(centre, R.id.momain_containerOne));
        TabHomeActivity rebuilt = (TabHomeActivity) Device.controller.recreate().get();
        assertEquals(1, fragmentsIn(rebuilt, R.id.momain_containerOne));
    }

    static long fragmentsIn(TabHomeActivity centre, int container) {
        // This counts fragments held directly by the activity's fragment manager whose container
        // id matches.
        return centre.getSupportFragmentManager().getFragments().stream().filter(fragment -> fragment.getId() == container).count();
    }

    @Test
    public void statsTabShowsTheMatchSummaryWhileADialogWaits() throws Exception {
        Device.start(null);
        TabHomeActivity centre = openTab(ODI, STATS);
        MatchStatsFragment stats = page(centre, STATS);
        // The stats page shows its own Loading... dialog while its answer is awaited.
        assertTrue(ShadowDialog.getShownDialogs().contains(stats.progressDialog));
        assertEquals("Loading...", shadowOf(stats.progressDialog).getMessage().toString());

        Device.waitFor("the summary", () -> Device.texts(stats.getView()).contains(ODI));
        // The page's texts are exactly the match title followed by three heading-and-value pairs.
        assertEquals(List.of(ODI, "Top scorer", "Steve Smith 71 (80)", "Best bowling", "Jasprit Bumrah 3/48",
                "Partnership", "Kohli - Rahul 95* (98)"), Device.texts(stats.getView()));
        assertFalse(stats.progressDialog.isShowing());
    }

    /** The file's rows (in its array member) that pass the filter. */
    static String keep(String file, String member, Predicate<JsonObject> filter) throws Exception {
        // The stub file is read again each call, so earlier edits do not carry over.
        JsonObject answer = Device.stubFile(file).getAsJsonObject();
        JsonArray rows = new JsonArray();
        for (JsonElement row : answer.getAsJsonArray(member)) {
            if (filter.test(row.getAsJsonObject())) {
                rows.add(row);
            }
        }
        // Only the named array is replaced; the answer's other members are kept as they were.
        answer.add(member, rows);
        return answer.toString();
    }

    static boolean side(JsonObject row, String side, String inning) {
        // Both fields are compared as text, so numeric and string values in the stub match alike.
        return row.get("TeamSide").getAsString().equals(side) && row.get("inning").getAsString().equals(inning);
    }

    static void waitForToast(String text) throws InterruptedException {
        // Toasts after network calls arrive later, so only the latest toast is awaited.
        Device.waitFor("the toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aSideYetToBatHasNoPanelNorSquadUntilAPullBringsBoth() throws Exception {
        // India (Team A) has not batted: the scorecard has Australia's rows only
        Path data = Device.data("matches/101/scorecard.json",
                keep("matches/101/scorecard.json", "Scorecard", row -> side(row, "Team B", "1")));
        // The scorecard served now holds only team B's first innings, so India has no heading and
        // the info page has no squad for it.
        Device.start(data);
        TabHomeActivity centre = openTab(ODI, SCORE);
        Device.waitFor("the score page", () -> page(centre, SCORE) != null);
        ScoreCardFragment score = page(centre, SCORE);
        MatchInfoFragment info = page(centre, INFO);
        // Australia's heading and squad are awaited, then India's heading must be hidden and its
        // squad empty.
        Device.waitFor("Australia's heading", () -> score.toggleViewTwo.getVisibility() == View.VISIBLE);
        Device.waitFor("Australia's squad", () -> info.teamBPlayers.length() > 0);
        assertEquals(View.GONE, score.toggleViewOne.getVisibility());
        assertEquals("", info.teamAPlayers.getText().toString());

        // Australia's panel: its batting, India's bowlers against it and its wickets
        score.toggleViewTwo.performClick();
        // Australia's panel pairs its batting with India's bowling and its own wickets.
        Device.waitFor("Australia's innings", () -> Device.texts(score.containerTwo).contains("Travis Head"));
        List<String> panel = scrolled(score.containerTwo);
        assertTrue(panel.containsAll(List.of("Cameron Green*", "Jasprit Bumrah", "4.80", "Mitchell Marsh", "3.4")));
        // Australia's bowlers bowled at India (Starc bats here as "Mitchell Starc*"); Zampa is yet to bat
        assertFalse(panel.contains("Mitchell Starc"));
        // The starred name is Australia's batsman, and the plain name would be a bowler from
        // India's innings; the other player is yet to bat.
        assertFalse(panel.contains("Adam Zampa"));

        // India bats, and the match started later than planned
        Files.copy(Path.of("stubs/data/matches/101/scorecard.json"), data.resolve("matches/101/scorecard.json"),
                StandardCopyOption.REPLACE_EXISTING);
        // The full scorecard and an info answer with a later start time are written before the
        // pull.
        JsonArray infoAnswer = Device.stubFile("matches/101/info.json").getAsJsonArray();
        infoAnswer.get(0).getAsJsonObject().addProperty("Matchtime", "12 Dec 2026 at 2:00 PM");
        Files.writeString(data.resolve("matches/101/info.json"), infoAnswer.toString());

        // A pull on the score page must bring back India's heading with its score.
        Device.pull(score.swipeRefreshLayout);
        Device.waitFor("India's heading", () -> score.toggleViewOne.getVisibility() == View.VISIBLE);
        assertEquals("India (1st Innings) ( 152/3 (25.3) )", score.headingTeamOne.getText().toString());

        // The info page is refreshed by its own pull, which brings both the new time and India's
        // squad.
        Device.selectTab(centre, centre.tabLayout, centre.viewPager, INFO);
        Device.pull(info.swipeRefreshLayout);
        Device.waitFor("the new start", () -> Device.texts(info.getView()).contains("12 Dec 2026 at 2:00 PM"));
        Device.waitFor("India's squad", () -> info.teamAPlayers.getText().toString().startsWith("Rohit Sharma,"));
        assertEquals("India", info.teamATitle.getText().toString());
    }

    @Test
    public void aTestInningsHasAPanelOnlyOnceTheScorecardHasIt() throws Exception {
        // England (Team A) has not begun its second innings
        Path data = Device.data("matches/102/scorecard.json",
                keep("matches/102/scorecard.json", "Scorecard", row -> !side(row, "Team A", "2")));
        // Only England's second-innings rows are removed from the scorecard served.
        Device.start(data);
        TabHomeActivity centre = openTab(TEST, SCORE);
        Device.waitFor("the score page", () -> page(centre, SCORE) instanceof TestScorecardFragment);
        TestScorecardFragment score = page(centre, SCORE);
        Device.waitFor("the headings", () -> score.toggleFour.getVisibility() == View.VISIBLE);
        // Three headings show, and the third heading is hidden until its innings exists.
        assertEquals(List.of("England (1st Innings) ( 301 )", "South Africa (1st Innings) ( 335 )",
                "South Africa (2nd Innings) ( 180 )"), Device.texts(score.getView()));
        assertEquals(View.GONE, score.toggleThree.getVisibility());

        // South Africa's second innings: its batting, England's second-innings bowlers, its wickets
        score.toggleFour.performClick();
        // The wait scrolls the panel each time, since the starred batsman may sit below the first
        // screen.
        Device.waitFor("South Africa's second innings", () -> scrolled(score.containerFour).contains("Kagiso Rabada*"));
        List<String> panel = scrolled(score.containerFour);
        assertTrue(panel.containsAll(List.of("Aiden Markram", "c Foakes b Anderson", "Jack Leach", "2.25", "Tristan Stubbs", "30.2")));
        // Bowlers and dismissals from other innings are left out of this panel.
        assertFalse(panel.contains("James Anderson"));
        assertFalse(panel.contains("c Root b Anderson"));
        assertEquals(View.GONE, score.containerOne.getVisibility());

        // Once the full scorecard is restored, the Test page's own refresh layout brings England's
        // second-innings heading back.
        Files.copy(Path.of("stubs/data/matches/102/scorecard.json"), data.resolve("matches/102/scorecard.json"),
                StandardCopyOption.REPLACE_EXISTING);
        Device.pull(score.swipeRefresh);
        Device.waitFor("England's second innings", () -> score.toggleThree.getVisibility() == View.VISIBLE);
        assertEquals("England (2nd Innings) ( 120/3 )", score.teamThreeHeading.getText().toString());
    }

    @Test
    public void oddsAreSplitByInningsAndAnInningsWithoutRatesSaysSo() throws Exception {
        // one session of the second innings has no time
        JsonObject answer = Device.stubFile("matches/101/odds.json").getAsJsonObject();
        // A copy of the fourth session with a new score and an empty time is appended; the panel
        // must still list it.
        JsonObject untimed = answer.getAsJsonArray("Matchst").get(3).deepCopy().getAsJsonObject();
        untimed.addProperty("Score", "160/4");
        untimed.addProperty("subdate", "");
        answer.getAsJsonArray("Matchst").add(untimed);
        // The edited answer is written to a copy of the stub data before the device starts.
        Path data = Device.data("matches/101/odds.json", answer.toString());
        Device.start(data);
        TabHomeActivity centre = openTab(ODI, ODDS);
        Device.waitFor("the odds page", () -> page(centre, ODDS) != null);
        MatchOddsFragment odds = page(centre, ODDS);
        // The second header appearing means the answer has been split by innings.
        Device.waitFor("the innings headers", () -> odds.toggleTwoLayout.getVisibility() == View.VISIBLE);

        odds.toggleTwoLayout.performClick();
        Device.waitFor("the second innings", () -> Device.texts(odds.containerTwo).contains("55/3"));
        List<String> panel = scrolled(odds.containerTwo);
        assertTrue(panel.containsAll(List.of("India", "149/3", "19:10", "160/4")));
        // First-innings sessions stay out of the second panel.
        assertFalse(panel.contains("62/1"));
        assertEquals(View.GONE, odds.containerOne.getVisibility());
        // The panel is closed again before the data changes, so the later tap is an opening tap.
        odds.toggleTwoLayout.performClick();

        // the rates of the second innings are withdrawn; its header stays
        Files.writeString(data.resolve("matches/101/odds.json"),
                keep("matches/101/odds.json", "Matchst", row -> row.get("isfirstinning").getAsString().equals("1")));
        // Only rows with isfirstinning 1 remain, so the second innings has no rates.
        Device.pull(odds.refreshLayout);
        // Both the end of the refresh and an empty second list are waited for, so the tap below
        // sees the reloaded data.
        Device.waitFor("the reload", () -> !odds.refreshLayout.isRefreshing() && odds.oddsTwo.isEmpty());
        // The toast record is cleared so the assertion reads only the tap's own toast.
        ShadowToast.reset();
        odds.toggleTwoLayout.performClick();
        // Opening an innings with no rates shows a toast and leaves the panel hidden.
        assertEquals("No Data Found for match ODDS !", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, odds.containerTwo.getVisibility());
    }

    @Test
    public void offlineEachTabSaysSo() throws Exception {
        Device.start(null);
        TabHomeActivity centre = openTab(ODI, INFO);
        Device.waitFor("the pages", () -> page(centre, SCORE) != null);
        MatchInfoFragment info = page(centre, INFO);
        ScoreCardFragment score = page(centre, SCORE);
        Device.waitFor("the info and headings", () -> info.teamBPlayers.length() > 0
                && score.toggleViewTwo.getVisibility() == View.VISIBLE);
        // Offline comes only after both pages loaded, so each later message comes from a refresh.
        Device.offline();

        // INFO reloads two answers but says it once
        ShadowToast.reset();
        // The info page reloads two answers, yet exactly one toast is shown.
        Device.pull(info.swipeRefreshLayout);
        // The score and odds pages are pulled in turn, each after a cleared toast record.
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("No internet connection.", ShadowToast.getTextOfLatestToast());

        Device.selectTab(centre, centre.tabLayout, centre.viewPager, SCORE);
        ShadowToast.reset();
        Device.pull(score.swipeRefreshLayout);
        assertEquals("No internet connection.", ShadowToast.getTextOfLatestToast());

        Device.selectTab(centre, centre.tabLayout, centre.viewPager, ODDS);
        MatchOddsFragment odds = page(centre, ODDS);
        ShadowToast.reset();
        Device.pull(odds.refreshLayout);
        assertEquals("No internet connection.", ShadowToast.getTextOfLatestToast());

        ShadowToast.reset();
        Device.selectTab(centre, centre.tabLayout, centre.viewPager, STATS);
        assertEquals("No internet connection.", ShadowToast.getTextOfLatestToast());
        // When the stats page opens offline, it shows the message and never creates its dialog.
        assertNull(((MatchStatsFragment) page(centre, STATS)).progressDialog);
    }

    @Test
    public void aRefusedAnswerAndAFailedCallSayWhatWentWrong() throws Exception {
        // the bowling and wickets are refused: the headings still show
        Path data = Device.data();
        // With bowling and wickets deleted, those loads are refused, but the headings still come
        // from the scorecard.
        Files.delete(data.resolve("matches/101/bowling.json"));
        Files.delete(data.resolve("matches/101/wickets.json"));
        Device.start(data);
        TabHomeActivity centre = openTab(ODI, SCORE);
        Device.waitFor("the score page", () -> page(centre, SCORE) != null);
        ScoreCardFragment score = page(centre, SCORE);
        Device.waitFor("the headings", () -> score.toggleViewTwo.getVisibility() == View.VISIBLE);

        // An answer with success false gives the generic message and stops the spinner.
        Files.writeString(data.resolve("matches/101/scorecard.json"), "{\"success\":false}");
        Device.pull(score.swipeRefreshLayout);
        waitForToast("Something went wrong. Please try again.");
        assertFalse(score.swipeRefreshLayout.isRefreshing());

        // the backend goes away
        Device.stop();
        // With the backend stopped, a pull fails as a call, giving the weak-connection message.
        ShadowToast.reset();
        Device.pull(score.swipeRefreshLayout);
        waitForToast("Your internet connection is weak. Please try again.");
        assertFalse(score.swipeRefreshLayout.isRefreshing());

        Device.selectTab(centre, centre.tabLayout, centre.viewPager, ODDS);
        MatchOddsFragment odds = page(centre, ODDS);
        ShadowToast.reset();
        Device.pull(odds.refreshLayout);
        waitForToast("Your internet connection is weak. Please try again.");
        assertFalse(odds.refreshLayout.isRefreshing());

        ShadowToast.reset();
        Device.selectTab(centre, centre.tabLayout, centre.viewPager, STATS);
        MatchStatsFragment stats = page(centre, STATS);
        // The stats page reports no internet here, not a weak connection, and still dismisses its
        // dialog.
        waitForToast("No internet connection.");
        assertFalse(stats.progressDialog.isShowing());
    }

    @Test
    public void theTestScorecardSaysWhatWentWrong() throws Exception {
        // the bowling and wickets are refused: the headings still show
        Path data = Device.data();
        // The Test scorecard goes through the same refused, failed and stopped cases as the
        // limited-overs one.
        Files.delete(data.resolve("matches/102/bowling.json"));
        Files.delete(data.resolve("matches/102/wickets.json"));
        Device.start(data);
        TabHomeActivity centre = openTab(TEST, SCORE);
        Device.waitFor("the score page", () -> page(centre, SCORE) instanceof TestScorecardFragment);
        TestScorecardFragment score = page(centre, SCORE);
        Device.waitFor("the headings", () -> score.toggleFour.getVisibility() == View.VISIBLE);

        // An answer with success false gives the generic message, and the spinner stops.
        Files.writeString(data.resolve("matches/102/scorecard.json"), "{\"success\":false}");
        Device.pull(score.swipeRefresh);
        waitForToast("Something went wrong. Please try again.");
        assertFalse(score.swipeRefresh.isRefreshing());

        // After the backend is stopped, the pull fails and reports a weak connection.
        Device.stop();
        ShadowToast.reset();
        Device.pull(score.swipeRefresh);
        waitForToast("Your internet connection is weak. Please try again.");
        assertFalse(score.swipeRefresh.isRefreshing());

        // Going offline on top of that gives the no-internet message instead.
        Device.offline();
        ShadowToast.reset();
        Device.pull(score.swipeRefresh);
        assertEquals("No internet connection.", ShadowToast.getTextOfLatestToast());
    }
}
