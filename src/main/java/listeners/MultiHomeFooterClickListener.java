/*
 * When the footer is tapped, opens the saved FOOTER_RED link through the home activity; with no
 * stored link the tap does nothing.
 */
package listeners;

import android.text.TextUtils;
import android.view.View;

import com.belnebex.baazigarCGL.activities.MultiHomeActivity;

public final class MultiHomeFooterClickListener implements View.OnClickListener {
    public final MultiHomeActivity activity;

    public MultiHomeFooterClickListener(MultiHomeActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onClick(View view) {
        if (!TextUtils.isEmpty(activity.prefs.getString("FOOTER_RED",""))) {
            activity.openLink(activity.prefs.getString("FOOTER_RED",""));
        }
    }
}
