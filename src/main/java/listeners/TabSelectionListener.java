/*
 * Keeps the tab home pager in step with the tab strip. On each selection it stores the tab
 * position as the activity's pageIndex and moves the view pager to that page, while unselect and
 * reselect do nothing. Errors are sent to ErrorLog.
 */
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
    public final void onTabSelected(TabLayout.Tab tab) {
        try {
            Log.e(" TabSelectedListener ", tab.getPosition() + "");
            activity.pageIndex = tab.getPosition();
            activity.viewPager.setCurrentItem(activity.pageIndex);
        } catch (Exception ex) {
            ErrorLog.log(ex, new StringBuilder(""), " Exception ");
        }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
