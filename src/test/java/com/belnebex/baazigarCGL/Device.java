package com.belnebex.baazigarCGL;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import com.belnebex.baazigarCGL.utility.Baazigar;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;

import stubs.StubBackend;

/**
 * The device's part for the start and the tests: the stub backend, a Wi-Fi network, launching
 * activities, letting the main looper deliver the backend's answers, and reading the screen.
 */
public final class Device {
    /**
     * Null when no stub is running; postScore needs start() to have run.
     */
    public static StubBackend backend;
    /** The controller of the activity next() built last. */
    public static ActivityController<? extends Activity> controller;

    static {
        // Retrofit hands its answers to the main looper only on a device, which it tells by the
        // VM's name when its Platform class is first loaded; load it under the device's name.
        String vmName = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            // Retrofit must not have loaded this class before this block, or its choice was made
            // under the real VM name.
            Class.forName("retrofit2.Platform");
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        } finally {
            System.setProperty("java.vm.name", vmName);
        }
    }

    /** Starts the stub backend on the data store in dataDir (stubs/data when null), on Wi-Fi. */
    public static void start(Path dataDir) throws IOException {
        // Any earlier stub is stopped first, so two never run at once.
        stop();
        // The previous stub.data is saved and restored in finally, so dataDir reaches only the
        // stub built and started here.
        String data = System.getProperty("stub.data");
        if (dataDir != null) {
            System.setProperty("stub.data", dataDir.toString());
        }
        try {
            backend = new StubBackend();
            backend.start();
        } finally {
            if (data == null) {
                System.clearProperty("stub.data");
            } else {
                System.setProperty("stub.data", data);
            }
        }
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
        // Both the NetworkInfo and the active network's capabilities are set, so checks made
        // either way see connected Wi-Fi.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), wifi);
    }

    /** After a test: the stub stops and the app's socket stops reconnecting to later tests' stubs. */
    public static void finish() {
        stop();
        if (Baazigar.getInstance() != null) {
            Baazigar.getInstance().socket.disconnect();
        }
    }

    public static void stop() {
        if (backend != null) {
            backend.stop();
            backend = null;
        }
    }

    /** A copy of stubs/data with the given files (path relative to the store -> content) replaced. */
    public static Path data(String... fileAndContent) throws IOException {
        Path copy = Files.createTempDirectory("stub-data");
        Path source = Path.of("stubs/data");
        try (var files = Files.walk(source)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                // The walk yields stubs/data itself first. Its empty relative path resolves to
                // copy, which already exists and which createDirectories accepts. Directories come
                // before their files, so each parent exists before a copy.
                Path target = copy.resolve(source.relativize(file).toString());
                if (Files.isDirectory(file)) {
                    Files.createDirectories(target);
                } else {
                    Files.copy(file, target);
                }
            }
        }
        // Arguments come in name-then-content pairs, and an odd count throws on the last name. The
        // parent directory must exist. For example, data("x.json", "[]") writes [] into the copy's
        // x.json, creating it if absent.
        for (int i = 0; i < fileAndContent.length; i += 2) {
            Files.writeString(copy.resolve(fileAndContent[i]), fileAndContent[i + 1]);
        }
        return copy;
    }

    /** Launches the manifest's launcher activity and returns the activity it goes on to. */
    public static Activity startApp() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        // This is the manifest's MAIN/LAUNCHER entry, and it is null when there is none.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Robolectric.buildActivity(activityClass(launch), launch).setup();
        // Two seconds of looper time covers the splash screen's 1500 ms delay, so the launcher has
        // started its next activity before next() looks for it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return next();
    }

    /** Builds the activity the app last asked to start. */
    public static Activity next() throws ClassNotFoundException {
        // getNextStartedActivity also removes the intent from the queue, so each started activity
        // is built once.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null) {
            throw new AssertionError("no activity was started");
        }
        // setup() runs create, start, postCreate, resume and visible, so the activity is resumed
        // and visible when returned.
        controller = Robolectric.buildActivity(activityClass(intent), intent).setup();
        return controller.get();
    }

    @SuppressWarnings("unchecked")
    public static Class<? extends Activity> activityClass(Intent intent) throws ClassNotFoundException {
        // The intent must name an explicit component; its class name is loaded as is.
        return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    }

    /** Runs the main looper, its clock in step, and waits, up to 15 s, until the condition holds. */
    public static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        // 300 rounds of 50 ms gives 15 s of looper time. The real 50 ms sleep in each round gives
        // the backend's threads wall time to answer.
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // Checked after the looper runs, so the condition sees what that round delivered. A
            // condition already true still costs one round.
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    /** Runs the main looper for the given time, letting answers arrive. */
    public static void settle(long millis) throws InterruptedException {
        // For example, settle(5000) runs 100 rounds. A time that is not a multiple of 50 rounds
        // up: 120 runs 3 rounds, 150 ms of looper time.
        for (long waited = 0; waited < millis; waited += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        // A final idle runs what is due now without moving the clock, such as tasks the last round
        // posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the shown row at position: touch down and up at the middle of its shown part, dispatched through the list. */
    public static void tap(RecyclerView list, int position) {
        View row = list.getLayoutManager().findViewByPosition(position);
        if (row == null) {
            throw new AssertionError("row " + position + " is not shown");
        }
        // The row is clipped to the list first, so a partly scrolled-off row is tapped inside its
        // shown part. For example, top -40 and bottom 60 give y = (0 + 60) / 2 = 30.
        tap(list, (Math.max(row.getLeft(), 0) + Math.min(row.getRight(), list.getWidth())) / 2f,
                (Math.max(row.getTop(), 0) + Math.min(row.getBottom(), list.getHeight())) / 2f);
    }

    /** Taps the list at (x, y): touch down and up, dispatched through the list. */
    public static void tap(RecyclerView list, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Both events share one time stamp and one point, so the list sees a tap with no movement.
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0);
        list.dispatchTouchEvent(down);
        list.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        // a pause longer than a double tap's, so that the next tap is one of its own
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getDoubleTapTimeout() + 1));
    }

    /**
     * Taps the tab at position and lets the activity's window draw frames, as a device does, until
     * the pager shows that page (the pager slides to it in its draw-time scroll step).
     */
    public static void selectTab(Activity activity, TabLayout tabLayout, ViewPager pager, int position) throws InterruptedException {
        tabLayout.getTabAt(position).view.performClick();
        View decor = activity.getWindow().getDecorView();
        // The bitmap has the decor's size, so the decor must be laid out. Each wait round draws it
        // once, which advances the pager's slide.
        Canvas canvas = new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888));
        waitFor("page " + position, () -> {
            decor.draw(canvas);
            // Both checks are needed: the current item changes at once, but scrollX reaches
            // position × width only when the slide is drawn to its end. For example, page 2 of a
            // 400 px pager ends at scrollX 800.
            return pager.getCurrentItem() == position && pager.getScrollX() == position * pager.getWidth();
        });
    }

    /** The first card (the home list's match card) under view that shows title, null when none. */
    public static View card(View view, String title) {
        // The search is depth-first with the parent before its children, so the outermost matching
        // card wins. texts() holds only shown, trimmed texts, so the title must equal one exactly
        // and be on screen.
        if (view.getId() == R.id.adLcard_view && texts(view).contains(title)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View card = card(((ViewGroup) view).getChildAt(i), title);
                if (card != null) {
                    return card;
                }
            }
        }
        return null;
    }

    /** The address Glide was asked to load into the image view, null when none. */
    public static Object logo(ImageView view) throws ReflectiveOperationException {
        // No tag means no Glide load was started into this view.
        Object request = view.getTag(R.id.glide_custom_view_target_tag);
        if (request == null) {
            return null;
        }
        // getDeclaredField looks only at the request's own class, not its superclasses. A request
        // class without "model" throws NoSuchFieldException.
        Field model = request.getClass().getDeclaredField("model");
        model.setAccessible(true);
        return model.get(request);
    }

    /** The texts of the shown TextViews under view. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    private static void collect(View view, List<String> texts) {
        // isShown is false when the view or any ancestor is not VISIBLE, so a hidden subtree is
        // skipped whole.
        if (!view.isShown()) {
            return;
        }
        // Empty texts and views fully outside the window, such as rows scrolled away, are left
        // out. Kept texts are trimmed.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0
                && view.getGlobalVisibleRect(new Rect())) {
            texts.add(((TextView) view).getText().toString().trim());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** Posts a score update (a MatchDetails JSON) to the stub, which broadcasts it. */
    public static void postScore(String json) throws IOException {
        // Needs start() first, since backend is null otherwise.
        HttpURLConnection connection = (HttpURLConnection) new URL("http://localhost:" + backend.httpPort + "/score").openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        // getResponseCode completes the request and reads the status; anything but 200 fails the
        // test.
        if (connection.getResponseCode() != 200) {
            throw new AssertionError("score post answered " + connection.getResponseCode());
        }
    }

    /** Takes the device off the network: no active network. */
    public static void offline() {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // Only the active NetworkInfo is cleared here; this call does not touch the capabilities
        // set in start().
        shadowOf(connectivity).setActiveNetworkInfo(null);
    }

    /** A file of the stub's data store (path relative to stubs/data), as JSON. */
    public static JsonElement stubFile(String file) throws IOException {
        // Reads the stubs/data store itself, not a copy made by data().
        return JsonParser.parseString(Files.readString(Path.of("stubs/data", file)));
    }

    /** The refresh listener the app installed on a swipe layout (what a pull calls). */
    public static Object listener(Object layout) throws ReflectiveOperationException {
        // getDeclaredField looks only at the layout's own class, so a SwipeRefreshLayout subclass
        // throws NoSuchFieldException here.
        Field listener = layout.getClass().getDeclaredField("mListener");
        listener.setAccessible(true);
        return listener.get(layout);
    }

    /** A pull to refresh: calls the listener the app installed on the layout. */
    public static void pull(SwipeRefreshLayout layout) throws ReflectiveOperationException {
        ((SwipeRefreshLayout.OnRefreshListener) listener(layout)).onRefresh();
    }
}
