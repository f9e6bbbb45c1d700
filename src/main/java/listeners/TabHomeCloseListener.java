/*
 * Closes the tab home screen when the attached view is clicked, by finishing its activity.
 */
package listeners;

import android.view.View;

import com.belnebex.baazigarCGL.activities.TabHomeActivity;

public final class TabHomeCloseListener implements View.OnClickListener {
    public final TabHomeActivity activity;

    public TabHomeCloseListener(TabHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
