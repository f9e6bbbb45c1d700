/*
 * Builds the rankings screen from a tab strip and a pager. onCreate hands this activity to the
 * back, refresh and footer listeners, fills the pager through refresh and only then links the tabs
 * to the pager. refresh never updates pages in place; it replaces the whole adapter.
 */
package com.belnebex.baazigarCGL.activities;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.belnebex.baazigarCGL.R;
import com.belnebex.baazigarCGL.utility.Baazigar;
import com.belnebex.baazigarCGL.utility.BaseActivity;
import com.google.android.material.tabs.TabLayout;

import app.adapter.FormatPagerAdapter;
import listeners.RankingCloseListener;
import listeners.RankingLinkListener;
import listeners.RankingRefreshListener;

/**
 * Rankings: format tabs ODI / TEST / T20, each with its category tabs (FormatFragment).
 */
public class RankingActivity extends BaseActivity {
    public SharedPreferences prefs;
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public ImageView footerImage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ranking);
        prefs = Baazigar.getInstance().preferences;
        tabLayout = findViewById(R.id.rankingTabLayout);
        viewPager = findViewById(R.id.rankingVPager);
        findViewById(R.id.backImage).setOnClickListener(new RankingCloseListener(this));
        findViewById(R.id.refreshImage).setOnClickListener(new RankingRefreshListener(this));
        footerImage = findViewById(R.id.footerImage);
        showFooterAd(footerImage, prefs);
        footerImage.setOnClickListener(new RankingLinkListener(this));
        // refresh runs before setupWithViewPager, so the tab strip takes its tabs from an adapter
        // that already exists. Once they are linked, TabLayout follows later adapter swaps on the
        // same pager.
        refresh();
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * Sets a new pager adapter, so the pages are shown again and their lists reload.
     */
    public void refresh() {
        // The activity's own fragment manager holds the format pages, and each call builds a fresh
        // FormatPagerAdapter.
        viewPager.setAdapter(new FormatPagerAdapter(getSupportFragmentManager()));
    }
}
