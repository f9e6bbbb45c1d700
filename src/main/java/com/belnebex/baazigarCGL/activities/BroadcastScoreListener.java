/*
 * Receives the socket's score broadcasts, which arrive off the UI thread, and posts a
 * BroadcastScoreUpdater holding the raw event arguments to TabHomeActivity's UI thread; if posting
 * throws, it logs the error and falls back to refreshHome.
 */
package com.belnebex.baazigarCGL.activities;

import android.util.Log;

import io.socket.emitter.Emitter;

public final class BroadcastScoreListener implements Emitter.Listener {
    final TabHomeActivity activity;

    public BroadcastScoreListener(TabHomeActivity activity) {
        this.activity = activity;

    }

    @Override
    public final void call(Object... args) {
        try {
            activity.runOnUiThread(new BroadcastScoreUpdater(this, args));
        } catch (Exception e) {
            Log.e(" Exception Tab Node :  ", "" + e.getMessage());
            TabHomeActivity.refreshHome(activity);
        }

    }
}
