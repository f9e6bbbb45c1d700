/*
 * Receives Firebase Cloud Messaging pushes and reports them to the log. onMessageReceived logs the
 * whole message first. If the data map has entries, it asks isAppInForeground whether this
 * package's process is in the foreground, and logs the map only when it is not. A notification
 * body, if the push carries one, is logged last. isAppInForeground reads the running-process list
 * from ActivityManager on each call and keeps no state between calls.
 */
package com.belnebex.baazigarCGL.firebase;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.List;
import java.util.Map;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    public static final int DEFAULT_TYPE = 0;

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {

        // Every log call here uses error level, including routine payload dumps.
        Log.e(" onMessageReceived ",remoteMessage+"");

        // Data and notification payloads are checked separately, so a push carrying both goes
        // through both branches.
        if (remoteMessage.getData().size() > 0) {
            // The branch below runs only while the app is in the background.
            boolean isInForeground = isAppInForeground(this);
            if (!isInForeground) {
                Map<String, String> data = remoteMessage.getData();
                Log.e(" data ",data.toString()+"");
                if (remoteMessage.getData() != null) {
                    new Handler(Looper.getMainLooper()).post(() -> {
                    });
                }
            }
        }

        if (remoteMessage.getNotification() != null) {
            Log.e("MyFirebaseMessagingServ", "Message Notification Body: " + remoteMessage.getNotification().getBody());
        }
    }

    // Returns true when this app's process is running in the foreground.
    private boolean isAppInForeground(Context context) {
        // The process list is read on each call, so the answer reflects the moment the message is
        // handled.
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        // getRunningAppProcesses may return null, and that case falls through to false, so the app
        // is treated as being in the background.
        if (appProcesses != null) {
            String packageName = context.getPackageName();
            for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
                // Matching processName to the package name counts only the app's default process,
                // so a component in a separately named process never makes this true.
                if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && appProcess.processName.equals(packageName)) {
                    return true;
                }
            }
        }
        return false;
    }
}
