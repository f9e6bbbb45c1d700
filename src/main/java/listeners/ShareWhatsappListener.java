package listeners;

import android.view.View;

import com.belnebex.baazigarCGL.activities.TabHomeActivity;

/**
 * The link is read at click time, so a later change to FOOTER_RED applies without a new listener.
 */
public final class ShareWhatsappListener implements View.OnClickListener {
    public final TabHomeActivity activity;

    public ShareWhatsappListener(TabHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Opens the stored FOOTER_RED link; this icon is shown only when that link is set.
        activity.openLink(activity.prefs.getString("FOOTER_RED", ""));
    }
}
