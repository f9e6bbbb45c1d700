package listeners;

import android.util.Log;

import com.belnebex.baazigarCGL.activities.TabHomeActivity;
import com.belnebex.baazigarCGL.utility.ErrorLog;
import com.google.android.material.tabs.TabLayout;

public final class TabSelectionListener implements TabLayout.OnTabSelectedListener {
    public final TabHomeActivity activity;

    public TabSelectionListener(TabHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab p) {
        try {
            Log.e(" TabSelectedListener ", p.getPosition() + "");
            // The selected tab index drives the pager page, keeping the tab and the page in step.
            activity.pageIndex = p.getPosition();
            activity.viewPager.setCurrentItem(activity.pageIndex);
        } catch (Exception ex) {
            ErrorLog.log(ex, new StringBuilder(""), " Exception ");
        }
    }

    /**
     * Unused callbacks of the tab listener interface.
     */
    @Override
    public final void onTabUnselected(TabLayout.Tab p) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab p) {
    }
}
