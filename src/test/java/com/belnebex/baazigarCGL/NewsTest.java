/*
 * Drives the news list and the article screen under Robolectric, on a fixed screen size, against a
 * stub news server whose data directory the tests rewrite to change what the next answer holds.
 * Before each test a java.util.logging handler is attached to OkHttp's client logger and collects
 * every logged line. Tests then check the exact request sent and count finished answers, which
 * matters when an answer leaves the screen unchanged. After each test the handler is removed and
 * Device.finish runs. openNews is the shared way in from the home screen, and the third test
 * builds the article screen directly from a parsed article.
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
import android.widget.ImageView;

import com.belnebex.baazigarCGL.activities.MultiHomeActivity;
import com.belnebex.baazigarCGL.activities.NewsDetailView;
import com.belnebex.baazigarCGL.model.NewsResponse;
import com.belnebex.baazigarCGL.utility.Baazigar;
import com.bumptech.glide.request.Request;
import com.google.gson.Gson;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.liveline.NewsFragment;

/** News: the list from the news server and the article screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class NewsTest {

    /** The app's HTTP log lines (its client logs each request and answer through OkHttp's logger). */
    static final List<String> http = new CopyOnWriteArrayList<>();
    /**
     * The logger name must match the one OkHttp writes through, or the handler never sees a line.
     */
    static final Logger okhttp = Logger.getLogger("okhttp3.OkHttpClient");
    static final Handler record = new Handler() {
        @Override
        public void publish(LogRecord line) {
            // Only the message text is kept, so tests match whole lines such as the request line
            // or the end-of-answer marker.
            http.add(line.getMessage());
        }

        @Override
        public void flush() {
        }

        @Override
        public void close() {
        }
    };

    @Before
    public void listen() {
        // The list is static and shared by all tests, so it is cleared first; otherwise answers()
        // would also count an earlier test's lines.
        http.clear();
        // Paired with removeHandler in stop: without that removal, each test would add the same
        // handler once more and every line would be recorded again for each extra copy.
        okhttp.addHandler(record);
    }

    @After
    public void stop() {
        okhttp.removeHandler(record);
        Device.finish();
    }

    static NewsFragment openNews(Activity home) throws InterruptedException {
        home.findViewById(R.id.btnNews).performClick();
        // Waiting for a headline known to be in the stub data ensures the fragment exists and its
        // list is filled before it is looked up.
        Device.waitFor("the news", () -> Device.texts(home).contains("Kohli and Rahul steady the chase"));
        // The fragment is found by the "News" tag in the home activity's manager, so this returns
        // null if the tag differs.
        return (NewsFragment) ((MultiHomeActivity) home).getSupportFragmentManager().findFragmentByTag("News");
    }

    /** The answers the app's client has read so far. */
    static long answers() {
        // Each read response logs one end marker, so two finished calls give 2; callers compare
        // this count before and after a pull.
        return http.stream().filter(line -> line.startsWith("<-- END HTTP")).count();
    }

    @Test
    public void newsOpensFromHomeAndATapShowsTheArticle() throws Exception {
        Path data = Device.data();
        Device.start(data);
        Activity home = HomeTest.startAppAndWaitForTheLiveList();
        NewsFragment news = openNews(home);

        assertTrue(http.contains("--> GET http://localhost:8765/news/getNews"));
        List<String> texts = Device.texts(news.newsList);
        assertTrue(texts.contains("India rebuild after early wickets in the 2nd ODI."));
        assertTrue(texts.contains("Root hundred puts England in front"));
        ImageView image = news.newsList.getChildAt(0).findViewById(R.id.newsImage);
        // Glide keeps its Request in the view's tag under its own target id, and isComplete shows
        // the first row's image has finished loading.
        Device.waitFor("the row's image", () -> ((Request) image.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag)).isComplete());

        // pull to refresh loads the list again
        Files.writeString(data.resolve("news.json"), Files.readString(data.resolve("news.json"))
                .replace("Kohli and Rahul steady the chase", "India win by six wickets"));
        // The file is rewritten before the pull, so seeing the new headline proves the refresh
        // made a fresh request rather than reusing the old rows.
        Device.pull(news.swipeRefresh);
        Device.waitFor("the refreshed list", () -> Device.texts(news.newsList).contains("India win by six wickets"));

        // Position 1 holds the England article, whose title, description and content the detail
        // screen must show.
        Device.tap(news.newsList, 1);
        NewsDetailView detail = (NewsDetailView) Device.next();
        texts = Device.texts(detail);
        assertTrue(texts.contains("Root hundred puts England in front"));
        assertTrue(texts.contains("Joe Root's 102 gave England a first-innings platform at Lord's."));
        assertTrue(texts.contains("England need 95 more runs on day four with seven wickets in hand."));

        // Refreshing the detail screen keeps the same article on show.
        detail.findViewById(R.id.refreshImage).performClick();
        assertTrue(Device.texts(detail).contains("Root hundred puts England in front"));

        assertEquals(View.VISIBLE, detail.footerImage.getVisibility());
        detail.footerImage.performClick();
        Intent link = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://example.com/offer", link.getDataString());

        detail.findViewById(R.id.backImage).performClick();
        assertTrue(detail.isFinishing());
    }

    @Test
    public void aReloadWithoutSuccessOrAnswerKeepsTheRowsAndAnEmptyListEmptiesThem() throws Exception {
        Path data = Device.data();
        Device.start(data);
        NewsFragment news = openNews(Device.startApp());

        // an unsuccessful answer shows none of its articles and stops the spinner
        Files.writeString(data.resolve("news.json"), "{\"msg\":\"error\",\"success\":false,\"NewsList\":"
                + "[{\"title\":\"Not to be shown\",\"description\":\"-\"}]}");
        // The unsuccessful answer leaves the rows unchanged, so the only sign it arrived is the
        // answer count rising above this snapshot.
        long before = answers();
        Device.pull(news.swipeRefresh);
        Device.waitFor("the unsuccessful answer", () -> answers() > before);
        // Gives the app time to handle the answer before the spinner and rows are checked.
        Device.settle(300);
        assertFalse(news.swipeRefresh.isRefreshing());
        List<String> texts = Device.texts(news.newsList);
        assertTrue(texts.contains("Kohli and Rahul steady the chase"));
        assertFalse(texts.contains("Not to be shown"));

        // a failed call says so and stops the spinner
        Device.stop();
        // With the server stopped the call fails; the app shows the weak-connection toast, stops
        // the spinner and keeps the earlier rows.
        Device.pull(news.swipeRefresh);
        Device.waitFor("the failure's message", () -> "Your internet connection is weak. Please try again.".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(news.swipeRefresh.isRefreshing());
        assertTrue(Device.texts(news.newsList).contains("Kohli and Rahul steady the chase"));

        // an empty list leaves no old row
        Device.start(data);
        // A successful answer with an empty NewsList must clear the list rather than leave stale
        // rows.
        Files.writeString(data.resolve("news.json"), "{\"msg\":\"ok\",\"success\":true,\"NewsList\":[]}");
        Device.pull(news.swipeRefresh);
        Device.waitFor("the empty answer", () -> Device.texts(news.newsList).isEmpty());
        assertFalse(news.swipeRefresh.isRefreshing());
    }

    @Test
    public void withABannerButNoLinkTheFooterTapShowsTheArticleAgain() {
        // A banner URL with an empty link makes the footer visible but gives it nothing to open.
        Baazigar.getInstance().preferences.edit().putString("FOOTER_URL", "http://localhost:8765/img/footer.png")
                .putString("FOOTER_RED", "").apply();
        // The article is parsed with Gson from the same JSON shape the server sends, with no image
        // URL.
        NewsResponse.NewsArticle article = new Gson().fromJson("{\"success\":true,\"NewsList\":[{\"title\":\"Toss delayed\","
                + "\"description\":\"Wet outfield.\",\"content\":\"Inspection at noon.\"}]}", NewsResponse.class).getNewsList().get(0);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), NewsDetailView.class).putExtra("NewsArticle", article);
        NewsDetailView detail = Robolectric.buildActivity(NewsDetailView.class, open).setup().get();

        // no image URL: nothing loads
        assertNull(detail.newsImage.getDrawable());
        assertEquals(View.VISIBLE, detail.footerImage.getVisibility());
        // The title is blanked so that its return after the footer tap shows the article was
        // displayed again.
        detail.titleText.setText("");
        detail.footerImage.performClick();
        assertEquals("Toss delayed", detail.titleText.getText().toString());
        // No activity is started, because the link is empty.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
