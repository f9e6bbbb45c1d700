/*
 * Leaves the splash screen for the home screen. It starts the home activity and then finishes the
 * splash, so Back does not return to it.
 */
package listeners;

import android.content.Intent;

import com.belnebex.baazigarCGL.activities.MultiHomeActivity;
import com.belnebex.baazigarCGL.activities.SplashScreen;

public final class SplashNavigator implements Runnable {
    public final SplashScreen activity;

    public SplashNavigator(SplashScreen activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        Intent intent = new Intent(activity, MultiHomeActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
