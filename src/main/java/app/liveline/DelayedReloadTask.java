/*
 * Waits one second on the main thread's Looper, then calls HomeFragment.loadMatches, so a dropped
 * socket or a bad score broadcast leads to a fresh fetch.
 */
package app.liveline;

import android.os.Handler;
import android.os.Looper;

public final class DelayedReloadTask implements Runnable {

    public final HomeFragment home;

    public DelayedReloadTask(HomeFragment home) {
        this.home = home;
    }

    @Override
    public void run() {
        new Handler(Looper.getMainLooper()).postDelayed(
                new Runnable() {

                    public void run() {
                        home.loadMatches();
                    }
                },
                1000);
    }
}
