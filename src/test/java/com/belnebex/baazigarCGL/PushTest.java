package com.belnebex.baazigarCGL;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.os.Bundle;

import com.belnebex.baazigarCGL.firebase.MyFirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** Push: what MyFirebaseMessagingService logs of the messages the Firebase host hands it. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    /** A message bundle as the host receives it: sender and id, then the message's own keys. */
    static RemoteMessage message(String... keysAndValues) {
        Bundle bundle = new Bundle();
        bundle.putString("from", "1234567890");
        bundle.putString("google.message_id", "0:1765000000000000%abc");
        for (int i = 0; i < keysAndValues.length; i += 2) {
            bundle.putString(keysAndValues[i], keysAndValues[i + 1]);
        }
        return new RemoteMessage(bundle);
    }

    /** The app's process as the system lists it: in the foreground or cached in the background. */
    static void appIn(int importance) {
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo();
        process.processName = RuntimeEnvironment.getApplication().getPackageName();
        process.importance = importance;
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ActivityManager.class)).setProcesses(List.of(process));
    }

    static List<String> logged(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(line -> line.msg).collect(Collectors.toList());
    }

    @Test
    public void aDataMessageAndANotificationAreLogged() {
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();

        // the host hands data messages over in the background too
        appIn(ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED);
        service.onMessageReceived(message("MatchId", "101", "event", "wicket"));
        assertEquals(List.of("{MatchId=101, event=wicket}"), logged(" data "));

        // and notification messages while the app is in the foreground
        appIn(ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND);
        service.onMessageReceived(message("gcm.n.e", "1", "gcm.n.title", "Wicket!", "gcm.n.body", "Kohli out for 88"));
        assertEquals(List.of("Message Notification Body: Kohli out for 88"), logged("MyFirebaseMessagingServ"));
        assertEquals(2, logged(" onMessageReceived ").size());
    }

    @Test
    public void dataIsLoggedOnlyInTheBackgroundAndABodyOnlyForANotification() {
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();

        appIn(ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND);
        service.onMessageReceived(message("MatchId", "101"));
        appIn(ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED);
        service.onMessageReceived(message());

        assertEquals(2, logged(" onMessageReceived ").size());
        assertTrue(logged(" data ").isEmpty());
        assertTrue(logged("MyFirebaseMessagingServ").isEmpty());
    }
}
