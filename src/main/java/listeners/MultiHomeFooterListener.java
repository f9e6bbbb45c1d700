/*
 * Handles a footer tap on the home screen by posting work to the UI thread. The work opens the
 * stored FOOTER_RED link when one exists and otherwise reloads the screen through refresh.
 */
package listeners;

import android.text.TextUtils;
import android.view.View;

import com.belnebex.baazigarCGL.activities.MultiHomeActivity;

public final class MultiHomeFooterListener implements View.OnClickListener {
    public final MultiHomeActivity activity;

    public MultiHomeFooterListener(MultiHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!TextUtils.isEmpty(activity.prefs.getString("FOOTER_RED",""))) {
                    activity.openLink(activity.prefs.getString("FOOTER_RED",""));
                } else {

                    activity.refresh();
                }
            }
        });
    }
}
