/*
 * Carries a home activity and a flag into a Runnable that builds a ProgressDialog with the message
 * "Loading...". The dialog goes into the activity's public pDialog field, replacing any dialog
 * stored there.
 */
package listeners;

import android.app.ProgressDialog;

import com.belnebex.baazigarCGL.activities.TabHomeActivity;

public final class ProgressShowRunnable implements Runnable {
    public final TabHomeActivity activity;
    public final boolean isProgress;

    public ProgressShowRunnable(TabHomeActivity activity, boolean isProgress) {
        this.activity = activity;
        this.isProgress = isProgress;
    }

    @Override
    public final void run() {
        // Only a load started with isProgress shows the dialog; dismissProgress closes it.
        if (isProgress) {
            activity.pDialog = new ProgressDialog(activity);
            activity.pDialog.setMessage("Loading...");
            activity.pDialog.show();
        }
    }
}
