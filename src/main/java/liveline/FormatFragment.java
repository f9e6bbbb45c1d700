/*
 * Inflates a tab strip above a pager, fills the pager with a CategoryPagerAdapter built from the
 * "cType" argument and links the tabs to it.
 */
package liveline;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.belnebex.baazigarCGL.R;
import com.google.android.material.tabs.TabLayout;

import app.adapter.CategoryPagerAdapter;

/**
 * One rankings format ("cType": ODI/Test/T20) with its four category tabs.
 */
public class FormatFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_format, container, false);
        TabLayout tabs = view.findViewById(R.id.categoryTabLayout);
        ViewPager vPager = view.findViewById(R.id.categoryVPager);
        // getChildFragmentManager keeps the category pages nested in this fragment. getArguments()
        // is null for a fragment created without arguments, and this line then throws, so "cType"
        // must be supplied.
        vPager.setAdapter(new CategoryPagerAdapter(getChildFragmentManager(), getArguments().getString("cType")));
        tabs.setupWithViewPager(vPager);
        return view;
    }
}
