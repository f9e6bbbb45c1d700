/*
 * Robolectric tests of the home screen of MultiHomeActivity: the live match list loaded from the
 * stub server, its grouping, a socket score push, the switch to the Upcoming tab when no match
 * loads, the footer banner and both ways the list reloads. Each test calls Device.start, with no
 * data or with an edited data directory, before Device.startApp. It then waits for text on screen
 * before asserting. The helpers reach the HomeFragment inside the fragment tagged "MatchTabs" and
 * read the stub's match list as editable JSON. The screen size is fixed by the Config qualifiers.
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

import com.belnebex.baazigarCGL.activities.MultiHomeActivity;
import com.belnebex.baazigarCGL.utility.Baazigar;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.liveline.HomeFragment;
import app.liveline.MatchTabsFragment;

/** The start, the live list and the footer ad. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class HomeTest {

    /**
     * JUnit runs this after every test, failing ones too, so each test's Device.start is paired
     * with Device.finish.
     */
    @After
    public void stop() {
        Device.finish();
    }

    /**
     * Scans the child fragments of the "MatchTabs" fragment and returns the first HomeFragment it
     * finds. A missing page fails with a named AssertionError rather than a later cast or null
     * error.
     */
    static HomeFragment homeFragment(Activity activity) {
        Fragment tabs = ((MultiHomeActivity) activity).getSupportFragmentManager().findFragmentByTag("MatchTabs");
        for (Fragment page : tabs.getChildFragmentManager().getFragments()) {
            if (page instanceof HomeFragment) {
                return (HomeFragment) page;
            }
        }
        throw new AssertionError("no home page");
    }

    /** Launches the app and waits until the home shows the live list (the stub's first match). */
    static Activity startAppAndWaitForTheLiveList() throws Exception {
        Activity home = Device.startApp();
        Device.waitFor("the live list", () -> Device.texts(home).contains("India vs Australia, 2nd ODI"));
        return home;
    }

    /** The stub's match list. */
    static JsonArray matchList() throws Exception {
        // Tests edit the returned array and its objects. The empty-JSON test calls this more than
        // once to get objects apart from the list it is changing.
        return Device.stubFile("matchlist.json").getAsJsonArray();
    }

    @Test
    public void startShowsLiveMatchesGroupedWithTheFooterAd() throws Exception {
        Device.start(null);
        Activity home = Device.startApp();
        assertTrue(home instanceof MultiHomeActivity);
        Device.waitFor("the live list", () -> Device.texts(home).contains("India vs Australia, 2nd ODI"));

        List<String> texts = Device.texts(home);
        assertTrue(texts.contains("Australia tour of India 2026"));
        assertTrue(texts.contains("World Test Championship 2025-27"));
        assertTrue(texts.contains("152/3"));
        // status "0" hides a match
        assertFalse(texts.contains("New Zealand vs Pakistan, 1st T20I"));

        // The empty-string default makes a missing key fail this comparison. The saved value
        // matches the footerUrl the last test clears in every match, so it comes from the match
        // list.
        assertEquals("http://localhost:8765/img/footer.png", Baazigar.getInstance().preferences.getString("FOOTER_URL", ""));
        assertEquals(View.VISIBLE, MultiHomeActivity.footerImage.getVisibility());
        assertEquals(View.VISIBLE, MultiHomeActivity.footerLinkView.getVisibility());
        assertEquals(View.GONE, MultiHomeActivity.footerDefaultView.getVisibility());

        // The settle lets the click's handler run before the next started activity is read. The
        // ACTION_VIEW address is the value the footer test stores under FOOTER_RED.
        MultiHomeActivity.footerLinkView.performClick();
        Device.settle(100);
        Intent link = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://example.com/offer", link.getDataString());
    }

    @Test
    public void aScorePushUpdatesTheCardOfItsMatchOnly() throws Exception {
        Device.start(null);
        Activity home = Device.startApp();
        Device.waitFor("the live list", () -> Device.texts(home).contains("152/3"));
        // Waiting for the connection means the push is sent only once the app's socket can receive
        // it.
        Device.waitFor("the socket", () -> Baazigar.getInstance().socket.connected());

        // The push file moves the first match from 152/3 to 158/3.
        Device.postScore(Files.readString(Path.of("stubs/data/push/101.json")));
        Device.waitFor("the pushed score", () -> Device.texts(home).contains("158/3"));
        assertFalse(Device.texts(home).contains("152/3"));
        // the Test match's card keeps its score
        assertTrue(Device.texts(home).contains("120/3"));
    }

    @Test
    public void emptyJsonOrJsonWithoutLiveDataIsSkippedAndEachMatchIsItsOwnGroup() throws Exception {
        // The list sent holds, in order: match 2 with jsondata "{}", match 1 moved into the first
        // match's group, any later stub matches, a fresh match 0, and match 2 with an empty
        // jsondata. Only two matches are expected to load.
        JsonArray list = matchList();
        list.get(1).getAsJsonObject().addProperty("groupName", "Australia tour of India 2026");
        JsonObject empty = list.remove(2).getAsJsonObject();
        empty.addProperty("jsondata", "");
        // first in the list, so a failure on it would end the whole load
        JsonObject noLiveData = matchList().get(2).getAsJsonObject();
        noLiveData.addProperty("jsondata", "{}");
        list.set(0, noLiveData);
        list.add(matchList().get(0));
        list.add(empty);
        Device.start(Device.data("matchlist.json", list.toString()));
        Activity home = Device.startApp();
        Device.waitFor("the live list", () -> Device.texts(home).contains("England vs South Africa, 1st Test"));

        HomeFragment page = homeFragment(home);
        // two matches of one group stay two groups, both headed by the group's name
        assertEquals(2, page.matchAdapter.getGroupCount());
        assertEquals(2, Device.texts(home).stream().filter("Australia tour of India 2026"::equals).count());
        // The two matches with empty or "{}" jsondata are not counted.
        assertEquals(2, page.matchList.size());
    }

    @Test
    public void withNoMatchTheNoDataViewShowsAndTheUpcomingTabOpens() throws Exception {
        Device.start(Device.data("matchlist.json", "[]"));
        Activity home = Device.startApp();
        // Position 1 is the Upcoming tab, selected by the app itself once the list comes back
        // empty.
        Device.waitFor("the Upcoming tab", () -> MatchTabsFragment.tabLayout.getSelectedTabPosition() == 1);

        HomeFragment page = homeFragment(home);
        assertEquals(View.VISIBLE, page.noDataLayout.getVisibility());
        assertEquals(View.GONE, page.swipeRefresh.getVisibility());
    }

    @Test
    public void emptyFooterPrefsHideTheBannerAndShowTheDefaultView() throws Exception {
        // Blanks footerUrl and footerRed in every match. The non-empty prefs stored before start
        // show that the list's empty values overwrite them.
        JsonArray list = matchList();
        for (int i = 0; i < list.size(); i++) {
            list.get(i).getAsJsonObject().addProperty("footerUrl", "");
            list.get(i).getAsJsonObject().addProperty("footerRed", "");
        }
        Device.start(Device.data("matchlist.json", list.toString()));
        Baazigar.getInstance().preferences.edit().putString("FOOTER_URL", "http://localhost:8765/img/footer.png")
                .putString("FOOTER_RED", "https://example.com/offer").apply();
        Activity home = Device.startApp();
        Device.waitFor("the live list", () -> Device.texts(home).contains("152/3"));

        // The default "x" makes an absent key fail, so "" proves the key was written empty.
        assertEquals("", Baazigar.getInstance().preferences.getString("FOOTER_URL", "x"));
        assertEquals(View.GONE, MultiHomeActivity.footerImage.getVisibility());
        assertEquals(View.GONE, MultiHomeActivity.footerLinkView.getVisibility());
        assertEquals(View.VISIBLE, MultiHomeActivity.footerDefaultView.getVisibility());
    }

    @Test
    public void pullToRefreshAndAnUnreadablePushReloadTheList() throws Exception {
        // A data directory the test can rewrite between loads, since the same path is passed to
        // Device.start.
        Path data = Device.data();
        Device.start(data);
        Activity home = startAppAndWaitForTheLiveList();
        HomeFragment page = homeFragment(home);

        JsonArray list = matchList();
        list.get(0).getAsJsonObject().addProperty("Title", "India vs Australia, 3rd ODI");
        Files.writeString(data.resolve("matchlist.json"), list.toString());
        Device.pull(page.swipeRefresh);
        Device.waitFor("the refreshed list", () -> Device.texts(home).contains("India vs Australia, 3rd ODI"));

        list.get(0).getAsJsonObject().addProperty("Title", "India vs Australia, 4th ODI");
        Files.writeString(data.resolve("matchlist.json"), list.toString());
        // Calls the page's socket listener with text that is not a score. Only a fresh fetch can
        // bring the 4th ODI title, which was written to the file after the last load.
        page.scoreListener.call("not a score");
        Device.waitFor("the reloaded list", () -> Device.texts(home).contains("India vs Australia, 4th ODI"));
    }
}
