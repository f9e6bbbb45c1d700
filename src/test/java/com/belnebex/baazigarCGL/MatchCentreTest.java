/*
 * Robolectric tests drive the match centre activity, either from a tapped home card or opened
 * directly with a card's intent extras, against stub data that Device serves. The helpers open the
 * centre, reach its live line page, and build LiveLineItem lists from the stub's live line JSON
 * with chosen fields changed. Tests can then call updateLiveScore and showLiveData directly with
 * exact values. The tests cover the header and live line after the first load, score pushes over
 * the shared socket, a reload when the socket is lost, the Test-match layout, and the footer and
 * share icons. They also check that the screen's socket listeners are removed on destroy.
 */
package com.belnebex.baazigarCGL;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.belnebex.baazigarCGL.activities.TabHomeActivity;
import com.belnebex.baazigarCGL.utility.Baazigar;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import io.socket.client.Socket;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.adapter.MatchTabsAdapter;
import app.liveline.LiveLineFragment;
import app.liveline.MatchInfoFragment;
import app.model.LiveLineItem;

/** The match centre of a live match, share, and the centre's footer. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class MatchCentreTest {

    /**
     * JUnit runs this after each test, whether it passed or failed, so the tests themselves never
     * clean up the device.
     */
    @After
    public void stop() {
        Device.finish();
    }

    /** Taps the home list's card that shows title and builds the activity it starts. */
    static TabHomeActivity tapCard(Activity home, String title) throws Exception {
        // The title is waited for before the card is looked up, because the home list may not hold
        // it yet when the activity has just started.
        Device.waitFor("the card " + title, () -> Device.texts(home).contains(title));
        // The card is searched for only inside the home fragment's expandable list; an assertion
        // with the title fails the test if none matches.
        View card = Device.card(HomeTest.homeFragment(home).expandableList, title);
        assertNotNull("no card " + title, card);
        card.performClick();
        // The click only requests the activity, and Device.next builds it; the cast fails if the
        // card started anything other than the match centre.
        return (TabHomeActivity) Device.next();
    }

    static LiveLineFragment liveLine(TabHomeActivity centre) {
        // Position 0 of the adapter's fragments list is taken to be the live line; other tests
        // read position 1 as the info page, so reordering the tabs breaks these helpers.
        return (LiveLineFragment) ((MatchTabsAdapter) centre.viewPager.getAdapter()).fragments.get(0);
    }

    static String text(TextView view) {
        return view.getText().toString();
    }

    static int drawable(TextView view) {
        // Robolectric's shadow records which resource a drawable was created from, so tests can
        // compare a background with an R.drawable id instead of with pixels.
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    /** The centre of a live match opened with the extras a card passes, on the stub's data in dataDir. */
    static TabHomeActivity openLive(Path dataDir, String matchId, String matchT) throws Exception {
        Device.start(dataDir);
        // These are the four extras the card tap is checked for below; Match is a fixed text and
        // MatchType is always Live here, so only the id and format vary.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TabHomeActivity.class)
                .putExtra("MatchId", matchId).putExtra("Match", "A vs B")
                .putExtra("MatchType", "Live").putExtra("MatchT", matchT);
        // setup() carries the activity through create, start, postCreate, resume and visible, so
        // its views and first loads exist when this returns.
        return Robolectric.buildActivity(TabHomeActivity.class, intent).setup().get();
    }

    /** The centre of a match the stub has no data for, its loads answered 404. */
    static TabHomeActivity openWithoutData() throws Exception {
        // A null data directory with an id the stub does not know means the first loads are
        // refused, leaving the header and live line free for direct updateLiveScore calls.
        TabHomeActivity centre = openLive(null, "999", "ODI");
        Device.settle(300);
        return centre;
    }

    /** The stub's live line of match 101 with the jsondata values replaced. */
    static ArrayList<LiveLineItem> liveList(String... keyAndValue) throws Exception {
        // The first entry of match 101's live line answer is used; its fields sit two levels deep,
        // inside jsondata within jsondata.
        JsonObject item = Device.stubFile("matches/101/liveline.json").getAsJsonArray().get(0).getAsJsonObject();
        JsonObject data = item.getAsJsonObject("jsondata").getAsJsonObject("jsondata");
        // Arguments are read in key, value pairs: liveList("wicketB", null) removes wicketB, and
        // any other value overwrites or adds it; an odd count runs past the end of the array.
        for (int i = 0; i < keyAndValue.length; i += 2) {
            if (keyAndValue[i + 1] == null) {
                data.remove(keyAndValue[i]);
            } else {
                data.addProperty(keyAndValue[i], keyAndValue[i + 1]);
            }
        }
        // The edited objects are turned back into their JSON text and stored as string properties,
        // since that is the shape in which Gson maps them onto LiveLineItem here.
        item.addProperty("jsondata", item.get("jsondata").toString());
        item.addProperty("jsonruns", item.get("jsonruns").toString());
        JsonArray list = new JsonArray();
        list.add(item);
        // The anonymous TypeToken subclass keeps the generic ArrayList<LiveLineItem> type, which
        // Gson needs to build list items of that class.
        return new Gson().fromJson(list, new TypeToken<ArrayList<LiveLineItem>>() { }.getType());
    }

    @Test
    public void aCardTapOpensTheLiveMatchCentreAndAPushUpdatesIt() throws Exception {
        Device.start(null);
        Activity home = Device.startApp();
        TabHomeActivity centre = tapCard(home, "India vs Australia, 2nd ODI");

        // The card passes its title without the comma as Match, so the extra and the card text
        // differ on purpose.
        Intent intent = centre.getIntent();
        assertEquals("101", intent.getStringExtra("MatchId"));
        assertEquals("India vs Australia 2nd ODI", intent.getStringExtra("Match"));
        assertEquals("Live", intent.getStringExtra("MatchType"));
        assertEquals("ODI", intent.getStringExtra("MatchT"));
        // Five tabs, with the live line first; the dialog shown while loading is the activity's
        // pDialog with the text Loading....
        assertEquals(5, centre.tabLayout.getTabCount());
        assertEquals("LIVE LINE", centre.tabLayout.getTabAt(0).getText().toString());
        assertEquals(centre.pDialog, ShadowDialog.getLatestDialog());
        assertEquals("Loading...", shadowOf(centre.pDialog).getMessage().toString());

        // The header score appearing marks the end of the first load, after which the dialog must
        // be dismissed.
        Device.waitFor("the header", () -> Device.texts(centre).contains("152/3"));
        assertFalse(centre.pDialog.isShowing());
        // The logo starts as the launcher icon; waiting until the drawable comes from another
        // resource proves the team image itself was loaded.
        Device.waitFor("team A's logo", () -> centre.teamAImg.getDrawable() != null
                && shadowOf(centre.teamAImg.getDrawable()).getCreatedFromResId() != R.mipmap.ic_launcher);
        List<String> header = Device.texts(centre);
        assertTrue(header.contains("India vs Australia 2nd ODI"));
        assertTrue(header.contains("India"));
        assertTrue(header.contains("25.3"));
        assertTrue(header.contains("Australia : 287/7"));
        assertTrue(header.contains("287/7(50.0)"));
        assertTrue(header.contains("4 Runs"));
        // Both rates are read from the match title, as the run-rate test shows, not worked out
        // from the score.
        assertTrue(header.contains("C.R.R : 5.96"));
        assertTrue(header.contains("R.R.R : 5.55"));
        // The target line fits target 288 (287 plus one) minus 152 = 136 runs, and 300 total balls
        // minus 25.3 overs (153 balls) = 147 balls.
        assertTrue(header.contains("India needs 136 runs in 147 balls to win"));

        LiveLineFragment line = liveLine(centre);
        // The live line page loads on its own, so its venue is awaited separately from the header.
        Device.waitFor("the live line", () -> text(line.venueText).equals("Wankhede Stadium, Mumbai"));
        // Each recent result is checked for both its letter and its background resource.
        assertEquals("W", text(line.ballTeamA5Text));
        assertEquals(R.drawable.ball_two, drawable(line.ballTeamA5Text));
        assertEquals("L", text(line.ballTeamA3Text));
        assertEquals(R.drawable.ball_one, drawable(line.ballTeamA3Text));
        assertEquals("L", text(line.ballTeamB5Text));
        assertEquals("W", text(line.ballTeamB4Text));
        assertEquals("Matches 151", text(line.headOneText));
        assertEquals("40%", text(line.lastTwoText));
        assertEquals("Virat Kohli", text(line.strikerBatsmanText));
        assertEquals("KL Rahul", text(line.batsmanText));
        assertEquals("61", text(line.strikerRunsText));
        assertEquals("58", text(line.strikerBallsText));
        assertEquals("Mitchell Starc", text(line.bowlerText));
        assertEquals("4.77", text(line.bowlerEconomyText));
        assertEquals("w", text(line.fourthBallScoreText));
        assertEquals("45", text(line.rateAText));
        assertEquals("India", text(line.favText));
        assertEquals("178", text(line.sessionText));
        assertEquals("India need 136 runs in 147 balls", text(line.summaryText));
        // An ODI shows the one-day block and the lambi row and hides the Test block.
        assertEquals(View.VISIBLE, line.oneDayLayout.getVisibility());
        assertEquals(View.GONE, line.testLayout.getVisibility());
        assertEquals(View.VISIBLE, line.lambiLayout.getVisibility());
        assertEquals("280-285", text(line.lambiTeamAText));

        // The push is posted only once the app's shared socket reports it is connected, so the
        // score has a listener to reach.
        Device.waitFor("the socket", () -> Baazigar.getInstance().socket.connected());
        // The push body is read from the stub directory relative to the working directory, the
        // same file another test loads through Device.stubFile.
        Device.postScore(Files.readString(Path.of("stubs/data/push/101.json")));
        // After the push, the header follows 158/3 in 26.2 overs: 288 − 158 = 130 runs and 300 −
        // 158 = 142 balls; the rates again come from the pushed title.
        Device.waitFor("the pushed score", () -> Device.texts(centre).contains("158/3"));
        header = Device.texts(centre);
        assertTrue(header.contains("26.2"));
        assertTrue(header.contains("FOUR"));
        assertTrue(header.contains("C.R.R : 6.00"));
        assertTrue(header.contains("R.R.R : 5.47"));
        assertTrue(header.contains("India needs 130 runs in 142 balls to win"));
        // The push also updates the live line page: bowler, striker runs and rate.
        assertEquals("Adam Zampa", text(line.bowlerText));
        assertEquals("67", text(line.strikerRunsText));
        assertEquals("42", text(line.rateAText));
        assertEquals("w", text(line.secondBallScoreText));
        // The pushed balls switch to the alternative backgrounds, with the second ball using
        // ball_four.
        assertEquals(R.drawable.ball_four, drawable(line.secondBallScoreText));
        assertEquals(R.drawable.ball_two_n, drawable(line.firstBallScoreText));
        assertEquals(R.drawable.ball_one_n, drawable(line.thirdBallScoreText));
    }

    @Test
    public void refusedLiveLineAndInfoAnswersStopTheirSpinners() throws Exception {
        // Position 1 of the adapter is the info page; both pages get refused answers for match
        // 999.
        TabHomeActivity centre = openWithoutData();
        LiveLineFragment line = liveLine(centre);
        MatchInfoFragment info = (MatchInfoFragment) ((MatchTabsAdapter) centre.viewPager.getAdapter()).fragments.get(1);
        // A refused answer that left a spinner running would keep this wait from ever succeeding.
        Device.waitFor("the live line's answer", () -> !line.swipeRefreshLayout.isRefreshing());
        Device.waitFor("the info's answer", () -> !info.swipeRefreshLayout.isRefreshing());
    }

    @Test
    public void theTossShowsUntilTeamBHasBattedAndScoreBIsCutAtTheBracket() throws Exception {
        TabHomeActivity centre = openWithoutData();

        // A score in wicketB is shown after the team name, cut before its bracket, so 287/7(50.0)
        // becomes 287/7, while scoreBText keeps the full text.
        TabHomeActivity.updateLiveScore(centre, liveList("wicketB", "287/7(50.0)"));
        assertEquals("Australia : 287/7", text(centre.mTtoss));
        assertEquals("287/7(50.0)", text(centre.scoreBText));
        TabHomeActivity.updateLiveScore(centre, liveList("wicketB", "335 & 180"));
        assertEquals("Australia : 335 & 180", text(centre.mTtoss));
        // 0/0 counts as not yet batted and brings back the toss sentence.
        TabHomeActivity.updateLiveScore(centre, liveList("wicketB", "0/0"));
        assertEquals("Australia won the toss and chose to bat", text(centre.mTtoss));
        TabHomeActivity.updateLiveScore(centre, liveList("wicketB", "335 & 180"));
        // A missing wicketB also restores the toss after a score was shown; it is not left as it
        // was.
        TabHomeActivity.updateLiveScore(centre, liveList("wicketB", null));
        assertEquals("Australia won the toss and chose to bat", text(centre.mTtoss));
    }

    @Test
    public void runRatesComeFromTheTitleBeforeTheBarAndBowler0HidesTheirRow() throws Exception {
        TabHomeActivity centre = openWithoutData();

        // The rates are taken from the title before the bar, with or without a colon or comma.
        TabHomeActivity.updateLiveScore(centre, liveList("title", "A vs B C.RR: 5.96, R.RR: 5.55 | B need 136"));
        assertEquals("C.R.R : 5.96", text(centre.liveCCR));
        assertEquals("R.R.R : 5.55", text(centre.liveRRR));
        assertEquals(View.VISIBLE, centre.runRateLayout.getVisibility());
        TabHomeActivity.updateLiveScore(centre, liveList("title", "A vs B C.RR 4.50 R.RR 6.10 | B need 90"));
        assertEquals("C.R.R : 4.50", text(centre.liveCCR));
        assertEquals("R.R.R : 6.10", text(centre.liveRRR));
        // With no R.RR in the title, the required rate shows as 0.0.
        TabHomeActivity.updateLiveScore(centre, liveList("title", "A vs B Day 4 C.RR: 3.40 | A lead by 95"));
        assertEquals("C.R.R : 3.40", text(centre.liveCCR));
        assertEquals("R.R.R : 0.0", text(centre.liveRRR));
        // rates after the bar are not read
        TabHomeActivity.updateLiveScore(centre, liveList("title", "A vs B | C.RR: 9.99, R.RR: 9.99"));
        assertEquals("C.R.R : 3.40", text(centre.liveCCR));

        // A bowler of 0 hides the run-rate row in the header; the same list is reused below on the
        // live line page.
        ArrayList<LiveLineItem> noBowler = liveList("bowler", "0");
        TabHomeActivity.updateLiveScore(centre, noBowler);
        assertEquals(View.GONE, centre.runRateLayout.getVisibility());
        LiveLineFragment line = liveLine(centre);
        // the batsmen's strike rates come from this answer's runs and balls
        line.showLiveData(liveList("oversB", "34,67|40,62"), false);
        // The expected 108.0 and 85.0 fit 67 runs off 62 balls and 34 off 40, times 100, with the
        // fraction dropped.
        assertEquals("108.0", text(line.srStrikerText));
        assertEquals("85.0", text(line.srOtherText));
        // The bowler-0 answer also hides the six-balls block and the batting block of the page.
        line.showLiveData(noBowler, false);
        assertEquals(View.GONE, line.sixBallsLayout.getVisibility());
        assertEquals(View.GONE, line.batBallLayout.getVisibility());
    }

    @Test
    public void theTargetLineCountsRunsAndBallsLeftAndHidesWithoutAChase() throws Exception {
        TabHomeActivity centre = openWithoutData();

        // 300 balls, 25.3 overs, 152/3 chasing 287 give 136 runs in 147 balls, as in the first
        // test.
        TabHomeActivity.updateLiveScore(centre, liveList("totalballs", "300", "wicketA", "152/3", "oversA", "25.3",
                "wicketB", "287/7(50.0)"));
        assertEquals(View.VISIBLE, centre.targetText.getVisibility());
        assertEquals("India needs 136 runs in 147 balls to win", text(centre.targetText));
        // "00" leaves the line as it was
        TabHomeActivity.updateLiveScore(centre, liveList("totalballs", "00", "wicketA", "160/3"));
        // Even though wicketA changed to 160/3, the text still holds the old numbers, so 00 is not
        // treated like 0.
        assertEquals(View.VISIBLE, centre.targetText.getVisibility());
        assertEquals("India needs 136 runs in 147 balls to win", text(centre.targetText));
        // 0 total balls hides the line.
        TabHomeActivity.updateLiveScore(centre, liveList("totalballs", "0"));
        assertEquals(View.GONE, centre.targetText.getVisibility());
        TabHomeActivity.updateLiveScore(centre, liveList("totalballs", "300"));
        // Shown again by 300, the line is hidden once more by an empty value.
        TabHomeActivity.updateLiveScore(centre, liveList("totalballs", ""));
        assertEquals(View.GONE, centre.targetText.getVisibility());
    }

    @Test
    public void aPushForAnotherMatchLeavesTheHeaderAndLiveLineAndATestPushShowsTheTestTeam() throws Exception {
        // Match 101 with no data directory loads the stub's normal data, so the header and live
        // line reach their first state before the pushes.
        TabHomeActivity centre = openLive(null, "101", "ODI");
        Device.waitFor("the header", () -> Device.texts(centre).contains("152/3"));
        LiveLineFragment line = liveLine(centre);
        Device.waitFor("the live line", () -> text(line.bowlerText).equals("Mitchell Starc"));
        Device.waitFor("the socket", () -> Baazigar.getInstance().socket.connected());

        // The same push body is reused with its MatchId changed to 102, a match this screen does
        // not show.
        JsonObject push = Device.stubFile("push/101.json").getAsJsonObject();
        push.addProperty("MatchId", 102);
        AtomicBoolean received = new AtomicBoolean();
        // A one-time listener on broadcastScore proves the push reached the socket, so the
        // unchanged header afterwards cannot just mean no push arrived.
        Baazigar.getInstance().socket.once("broadcastScore", args -> received.set(true));
        Device.postScore(push.toString());
        Device.waitFor("the other match's push", received::get);
        // The settle gives the app's own listener time to handle the push before the header is
        // checked.
        Device.settle(100);
        // A push for another match must not set mMatchDetails, and the header and live line keep
        // their first-load values.
        assertNull(centre.mMatchDetails);
        List<String> header = Device.texts(centre);
        assertTrue(header.contains("152/3"));
        assertTrue(header.contains("4 Runs"));
        assertTrue(header.contains("C.R.R : 5.96"));
        assertTrue(header.contains("India needs 136 runs in 147 balls to win"));
        assertEquals("61", text(line.strikerRunsText));
        assertEquals("45", text(line.rateAText));

        // a Test push with no score names the Test side and keeps the scores
        push.addProperty("MatchId", 101);
        // With matchtype Test and an empty score, the header takes TestTeamA but keeps 152/3.
        push.addProperty("matchtype", "Test");
        push.addProperty("TestTeamA", "India (Test)");
        push.addProperty("score", "");
        Device.postScore(push.toString());
        Device.waitFor("the Test push", () -> Device.texts(centre).contains("India (Test)"));
        assertTrue(Device.texts(centre).contains("152/3"));
    }

    @Test
    public void aLostSocketReloadsTheMatchOverRestWithoutTheDialog() throws Exception {
        // Device.data() gives a directory the test can write to, so the served live line can be
        // changed while the screen is open.
        Path data = Device.data();
        TabHomeActivity centre = openLive(data, "101", "ODI");
        Device.waitFor("the header", () -> Device.texts(centre).contains("152/3"));
        Device.waitFor("the socket", () -> Baazigar.getInstance().socket.connected());

        // The served score becomes 160/4 before the socket drops, so the new header can only come
        // from a REST reload.
        Files.writeString(data.resolve("matches/101/liveline.json"),
                Files.readString(data.resolve("matches/101/liveline.json")).replace("152/3", "160/4"));
        // Stopping the backend's socket ends the app's connection, which should trigger the
        // reload.
        Device.backend.socket.stop();
        Device.waitFor("the reloaded header", () -> Device.texts(centre).contains("160/4"));
        // The latest dialog is still pDialog and it is not showing, so the reload ran without
        // showing a loading dialog.
        assertEquals(centre.pDialog, ShadowDialog.getLatestDialog());
        assertFalse(centre.pDialog.isShowing());
    }

    @Test
    public void aTestMatchShowsTheTestBlockAndNoLambi() throws Exception {
        // Match 102 opened as Test; its venue marks the live line as loaded.
        TabHomeActivity centre = openLive(null, "102", "Test");
        LiveLineFragment line = liveLine(centre);
        Device.waitFor("the live line", () -> text(line.venueText).equals("Lord's, London"));

        // A Test match swaps the blocks: the Test block shows, and the one-day block and lambi row
        // are hidden.
        assertEquals(View.VISIBLE, line.testLayout.getVisibility());
        assertEquals(View.GONE, line.oneDayLayout.getVisibility());
        assertEquals("England", text(line.testTeamAText));
        assertEquals("210", text(line.testTeamBRate1Text));
        assertEquals("450", text(line.drawRateBText));
        assertEquals(View.GONE, line.lambiLayout.getVisibility());
    }

    @Test
    public void withTheFooterLinkSetTheOtherIconAndTheBannerOpenItAndBackCloses() throws Exception {
        Device.start(null);
        Activity home = Device.startApp();
        TabHomeActivity centre = tapCard(home, "India vs Australia, 2nd ODI");

        // With the footer link in the stub's settings, the plain share icon is hidden and the
        // other icon opens the link with ACTION_VIEW.
        assertEquals(View.GONE, centre.shareIcon.getVisibility());
        assertEquals(View.VISIBLE, centre.shareWhatsappIcon.getVisibility());
        centre.shareWhatsappIcon.performClick();
        Intent link = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://example.com/offer", link.getDataString());

        // The footer banner opens the same link.
        assertEquals(View.VISIBLE, centre.footerImage.getVisibility());
        centre.footerImage.performClick();
        assertEquals("https://example.com/offer", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());

        // The back image finishes the activity, but finishing alone does not remove the socket
        // listeners.
        centre.findViewById(R.id.backImage).performClick();
        assertTrue(centre.isFinishing());
        // once closed, the screen no longer listens to the shared socket
        Socket socket = Baazigar.getInstance().socket;
        // This checks that the listener is registered before destroy, so the checks after destroy
        // cannot pass just because it was never added.
        assertTrue(socket.listeners("disconnect").contains(centre.disconnectListener));
        // Only after pause, stop and destroy must all three listeners be gone from the shared
        // socket.
        Device.controller.pause().stop().destroy();
        assertFalse(socket.listeners("broadcastScore").contains(centre.broadcastListener));
        assertFalse(socket.listeners("disconnect").contains(centre.disconnectListener));
        assertFalse(socket.listeners("connect_error").contains(centre.connectErrorListener));
    }

    @Test
    public void withoutTheFooterLinkTheShareIconSharesTheAppAndTheBannerHides() throws Exception {
        // The footer settings are emptied before the screen opens, so it reads them empty when it
        // is built.
        Baazigar.getInstance().preferences.edit().putString("FOOTER_URL", "").putString("FOOTER_RED", "").apply();
        TabHomeActivity centre = openWithoutData();

        // Without a link, the share icon shows, and the other icon and the banner are hidden.
        assertEquals(View.VISIBLE, centre.shareIcon.getVisibility());
        assertEquals(View.GONE, centre.shareWhatsappIcon.getVisibility());
        assertEquals(View.GONE, centre.footerImage.getVisibility());
        // Sharing sends plain text that ends with the app's store page.
        centre.shareIcon.performClick();
        Intent share = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://play.google.com/store/apps/details?id=com.belnebex.baazigarCGL"));
    }
}
