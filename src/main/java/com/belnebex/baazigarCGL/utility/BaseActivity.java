/*
 * A base activity with shared helpers for its subclasses. It builds a Retrofit client for
 * MatchResultApi, checks for Wi-Fi or cellular connectivity, fires share and view intents, and
 * loads a footer banner whose URL is stored in SharedPreferences under FOOTER_URL.
 */
package com.belnebex.baazigarCGL.utility;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class BaseActivity extends AppCompatActivity {


    /**
     * Builds a fresh OkHttp client and Retrofit instance on every call, so callers should reuse
     * the returned API object. Retrofit rejects a base url whose path does not end in "/".
     */
    public final app.api.MatchResultApi createRetrofit(String url) {

        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // BODY level logs full request and response bodies, including headers.
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        // 5 * 60 gives a 300-second limit for reading, writing and connecting alike.
        httpClient.readTimeout(5 * 60, TimeUnit.SECONDS);
        httpClient.writeTimeout(5 * 60, TimeUnit.SECONDS);
        httpClient.connectTimeout(5 * 60, TimeUnit.SECONDS);
        httpClient.addInterceptor(logging);
        httpClient.retryOnConnectionFailure(true);

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpClient.build())
                .build();

        return retrofit.create(app.api.MatchResultApi.class);
    }

    /**
     * Returns true only when the active network is Wi-Fi or cellular. Any other transport, or a
     * missing ConnectivityManager, returns false.
     */
    public final boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {

            // Below API 23 (M), getActiveNetwork is unavailable, so the older NetworkInfo type
            // check is used instead.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                if (activeNetworkInfo != null) {
                    return activeNetworkInfo.isConnected() && (activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI || activeNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE);
                }
            } else {
                Network network = connectivityManager.getActiveNetwork();
                if (network != null) {
                    NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
                    // Checks transport only, not internet validation, so a Wi-Fi link without
                    // internet access still counts as available.
                    return (networkCapabilities != null && (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)));
                }
            }
        }

        return false;
    }

    public final void shareApp() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, "Hey Download the app for fastest cricket updates : https://play.google.com/store/apps/details?id=com.belnebex.baazigarCGL");
        intent.setType("text/plain");
        // startActivity is called without a chooser or catch, so it throws
        // ActivityNotFoundException if no app handles text/plain sends.
        startActivity(intent);

    }

    public final void openLink(String footer_url) {
        // Any failure, such as no app able to view the parsed URI, is caught and logged rather
        // than thrown.
        try {
            if (!TextUtils.isEmpty(footer_url) && footer_url.length() > 0) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(footer_url));
                startActivity(intent);
            }
        } catch (Exception e) {
            Log.e("Exception", "" + e.getMessage());
        }
    }

    /**
     * Loads the stored FOOTER_URL banner into the footer image, or hides the footer when none is
     * stored.
     */
    public final void showFooterAd(ImageView footerImage, SharedPreferences prefs) {
        // An empty default means a missing key hides the footer. The branch that loads the image
        // does not change the view's visibility.
        if (!TextUtils.isEmpty(prefs.getString("FOOTER_URL", ""))) {
            Glide.with(this).load(prefs.getString("FOOTER_URL", "")).dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL).into(footerImage);
        } else {
            footerImage.setVisibility(View.GONE);
        }
    }
}
