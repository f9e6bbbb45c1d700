package listeners;

import android.util.Log;

import com.belnebex.baazigarCGL.activities.TabHomeActivity;
import com.google.android.material.tabs.TabLayout;

public final class TabSelectionListener implements TabLayout.d_2 {
    public final TabHomeActivity activity;

    public TabSelectionListener(TabHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void c(TabLayout.Tab p) {
        try {
            Log.e(" TabSelectedListener ", p.d + "");
            // The selected tab index drives the pager page, keeping the tab and the page in step.
            activity.pageIndex = p.d;
            activity.viewPager.setCurrentItem(activity.pageIndex);
        } catch (Exception ex) {
            androidx.activity.e_2.f(ex, new StringBuilder(""), " Exception ");
        }
    }

    /**
     * Unused callbacks of the tab listener interface.
     */
    @Override
    public final void b() {
    }

    @Override
    public final void a() {
    }
}
