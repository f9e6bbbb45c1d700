/*
 * Shows the series screen by adding a SeriesHomeFragment to its container and handing this
 * activity to the back-button listener.
 */
package com.belnebex.baazigarCGL.activities;

import android.os.Bundle;

import com.belnebex.baazigarCGL.R;
import com.belnebex.baazigarCGL.utility.BaseActivity;

import app.liveline.SeriesHomeFragment;
import listeners.SeriesDetailCloseListener;

/**
 * Series screen: hosts SeriesHomeFragment (series strip, its matches, points-table row).
 */
public class SeriesDetailActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_series_detail);
        findViewById(R.id.backImage).setOnClickListener(new SeriesDetailCloseListener(this));
        // The fragment is added under the tag "SeriesHome", so findFragmentByTag can find it;
        // commit schedules the transaction rather than running it at once.
        getSupportFragmentManager().beginTransaction().add(R.id.seriesContainer, new SeriesHomeFragment(), "SeriesHome").commit();
    }
}
