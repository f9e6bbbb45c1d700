package com.belnebex.baazigarCGL.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.belnebex.baazigarCGL.R;
import com.belnebex.baazigarCGL.utility.BaseActivity;
import com.belnebex.baazigarCGL.utility.Baazigar;

import app.liveline.MatchTabsFragment;
import app.liveline.NewsFragment;
import app.liveline.SeriesFragment;
import listeners.MultiHomeAdsRunnable;
import listeners.MultiHomeFooterClickListener;
import listeners.MultiHomeFooterListener;
import listeners.MultiHomeHideAdRunnable;
import listeners.MultiHomeRefreshListener;

/**
 * The home shell: the match tabs (or the series / news page) in main_container, one button each
 * for series, news, rankings and series detail, and the footer ad.
 */
public class MultiHomeActivity extends BaseActivity {

    /**
     * One footer image under both names: the activity's runnables use footerImage, HomeFragment's
     * tasks use footerAdImage.
     */
    public static ImageView footerImage;
    /**
     * These are static, so they hold the views of the most recently created MultiHomeActivity.
     */
    public static ImageView footerAdImage;
    /** Shown when FOOTER_RED holds a link; footerDefaultView is shown otherwise. */
    public static View footerLinkView;
    public static View footerDefaultView;
    public SharedPreferences prefs;
    public TextView textAdView;

    /**
     * Shows the text ad above the footer when the text is non-empty, and hides it otherwise; a
     * tap opens the link.
     */
    public void showTextAd(String text, final String link) {
        // TextUtils.isEmpty treats null and "" alike, so a null text also hides the ad. Each call
        // sets a fresh listener, so the latest link wins.
        if (!TextUtils.isEmpty(text)) {
            textAdView.setText(text);
            textAdView.setVisibility(View.VISIBLE);
            textAdView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openLink(link);
                }
            });
        } else {
            textAdView.setVisibility(View.GONE);
        }
    }

    /**
     * Reloads the page shown in main_container: detaching and attaching it again builds its views
     * anew, and its lists load again (HomeFragment on resume, the others when their views are made).
     */
    public void refresh() {
        Fragment current = getSupportFragmentManager().findFragmentById(R.id.main_container);
        // Detach and attach share one transaction. The fragment stays in the manager and only its
        // view is destroyed and rebuilt. commit() runs later, not at once.
        getSupportFragmentManager().beginTransaction().detach(current).attach(current).commit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_multi_home);
        this.prefs = Baazigar.getInstance().preferences;
        // Both names must point to the same view before the listeners below and the footer
        // runnables use them.
        footerImage = findViewById(R.id.footerAdImage);
        footerAdImage = footerImage;
        footerLinkView = findViewById(R.id.footerLinkView);
        footerDefaultView = findViewById(R.id.footerDefaultView);
        textAdView = findViewById(R.id.textAd);
        footerImage.setOnClickListener(new MultiHomeFooterClickListener(this));
        footerLinkView.setOnClickListener(new MultiHomeFooterListener(this));
        footerDefaultView.setOnClickListener(new MultiHomeRefreshListener(this));

        findViewById(R.id.btnSeries).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Because of addToBackStack, Back returns to the previous page in main_container
                // instead of leaving the activity.
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.main_container, new SeriesFragment(), "Series")
                        .addToBackStack(null)
                        .commit();
            }
        });
        findViewById(R.id.btnNews).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.main_container, new NewsFragment(), "News")
                        .addToBackStack(null)
                        .commit();
            }
        });
        findViewById(R.id.btnRankings).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rankings and series detail open as separate activities, so main_container keeps
                // its current page.
                startActivity(new Intent(MultiHomeActivity.this, RankingActivity.class));
            }
        });
        findViewById(R.id.btnSeriesDetail).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MultiHomeActivity.this, SeriesDetailActivity.class));
            }
        });

        // On a restart the fragment manager restores the tabs itself.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.main_container, new MatchTabsFragment(), "MatchTabs")
                    .commit();
        }

        // onCreate already runs on the UI thread, so runOnUiThread runs the chosen runnable at
        // once.
        try {
            if (prefs != null) {
                // Shows and loads the footer banner when FOOTER_URL is non-empty, hides it otherwise.
                runOnUiThread(!TextUtils.isEmpty(prefs.getString("FOOTER_URL", "")) &&
                        prefs.getString("FOOTER_URL", "").length() > 0 ?
                        new MultiHomeAdsRunnable(this) : new MultiHomeHideAdRunnable());
            }
        } catch (Exception e) {
            // A failure here is only logged, because the rest of the screen is already set up.
            Log.e(" Exception ", "" + e.getMessage());
        }
    }
}
