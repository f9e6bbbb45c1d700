/*
 * Displays one article taken from the starting intent as a serialized extra. onCreate reads the
 * extra, finds the content views and hands this activity to the back, refresh and footer listener
 * objects. It then calls refresh to fill the views. refresh is public and reads only the article
 * and view fields that onCreate sets, so it needs onCreate to have run first.
 */
package com.belnebex.baazigarCGL.activities;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnebex.baazigarCGL.R;
import com.belnebex.baazigarCGL.model.NewsResponse;
import com.belnebex.baazigarCGL.utility.Baazigar;
import com.belnebex.baazigarCGL.utility.BaseActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import listeners.NewsDetailCloseListener;
import listeners.NewsDetailLinkListener;
import listeners.NewsDetailRefreshListener;

/**
 * One news article (extra "NewsArticle"): image, title, description and content.
 */
public class NewsDetailView extends BaseActivity {
    /**
     * The preferences of the Baazigar singleton, passed to showFooterAd together with the footer
     * view.
     */
    public SharedPreferences prefs;
    public NewsResponse.NewsArticle article;
    public ImageView newsImage;
    public TextView titleText;
    public TextView descriptionText;
    public TextView contentText;
    public ImageView footerImage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_detail);
        prefs = Baazigar.getInstance().preferences;
        // getSerializableExtra gives null when the extra is absent; refresh then throws on
        // article.getTitle, and its catch only logs, so every view keeps its layout content.
        article = (NewsResponse.NewsArticle) getIntent().getSerializableExtra("NewsArticle");
        newsImage = findViewById(R.id.newsDetailImage);
        titleText = findViewById(R.id.newsDetailTitle);
        descriptionText = findViewById(R.id.newsDetailDescription);
        contentText = findViewById(R.id.newsDetailContent);
        findViewById(R.id.backImage).setOnClickListener(new NewsDetailCloseListener(this));
        findViewById(R.id.refreshImage).setOnClickListener(new NewsDetailRefreshListener(this));
        footerImage = findViewById(R.id.footerImage);
        showFooterAd(footerImage, prefs);
        footerImage.setOnClickListener(new NewsDetailLinkListener(this));
        refresh();
    }

    /**
     * Shows the article again; the image loads only when the article has one.
     */
    public void refresh() {
        try {
            titleText.setText(article.getTitle());
            descriptionText.setText(article.getDescription());
            contentText.setText(article.getContent());
            // Without an image URL Glide is never called and newsImage keeps what the layout gives
            // it. With one, the launcher icon shows while the picture loads and again if the load
            // fails, and the picture is centre-cropped to the view.
            if (article.getUrlToImage() != null) {
                RequestOptions options = new RequestOptions().placeholder(R.mipmap.ic_launcher).centerCrop().error(R.mipmap.ic_launcher);
                Glide.with(this).load(article.getUrlToImage()).apply(options).into(newsImage);
            }
        } catch (Exception e) {
            // Any exception only gets logged, and the steps after it are skipped: a failure while
            // setting the title leaves the description, content and image untouched.
            Log.e(" Exception ", "" + e.getMessage());
        }
    }
}
