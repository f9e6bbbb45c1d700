/*
 * Schedules the tab home screen's live score load one second later on the main thread. It always
 * passes false for showFooter, because the constructor fixes that field to false.
 */
package listeners;

import android.os.Handler;
import android.os.Looper;

import com.belnebex.baazigarCGL.activities.TabHomeActivity;

public final class TabHomeDelayedRunnable implements Runnable {
    public final TabHomeActivity activity;
    public final boolean showFooter;

    public TabHomeDelayedRunnable(TabHomeActivity activity) {
        this.activity = activity;
        this.showFooter = false;
    }

    @Override
    public final void run() {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                activity.loadLiveScore(showFooter);
            }
        }, 1000L);
    }
}
