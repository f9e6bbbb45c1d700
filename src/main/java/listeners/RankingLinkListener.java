/*
 * On click, posts a task to the UI thread. The task opens the stored FOOTER_RED link in an app
 * that handles a VIEW intent for it, or reloads the ranking screen when no link is stored. If the
 * intent cannot start, for example when no app handles the link, the error is logged through
 * ErrorLog instead of crashing.
 */
package listeners;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.belnebex.baazigarCGL.activities.RankingActivity;
import com.belnebex.baazigarCGL.utility.ErrorLog;

public final class RankingLinkListener implements View.OnClickListener {
    public final RankingActivity activity;

    public RankingLinkListener(RankingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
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
        });
    }
}
