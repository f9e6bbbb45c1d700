/*
 * When the points table footer is clicked, opens the stored FOOTER_RED link with a VIEW intent, or
 * reloads the screen when no link is stored. It runs directly in onClick, which click handlers
 * already run on the UI thread. An intent that cannot start is logged through ErrorLog.
 */
package listeners;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.belnebex.baazigarCGL.activities.SeriesPointsTableActivity;
import com.belnebex.baazigarCGL.utility.ErrorLog;

public final class SeriesPointsLinkListener implements View.OnClickListener {
    public final SeriesPointsTableActivity activity;

    public SeriesPointsLinkListener(SeriesPointsTableActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (!TextUtils.isEmpty(activity.prefs.getString("FOOTER_RED",""))) {
            String link = activity.prefs.getString("FOOTER_RED","");
            try {
                if (!TextUtils.isEmpty(link) && link.length() > 0) {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(link));
                    activity.startActivity(intent);
                }
            } catch (Exception ex) {
                ErrorLog.log(ex, new StringBuilder(""), "Exception");
            }
        } else {
            activity.refresh();
        }
    }
}
