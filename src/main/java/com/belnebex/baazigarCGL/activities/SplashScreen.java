package com.belnebex.baazigarCGL.activities;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.belnebex.baazigarCGL.R;

import listeners.SplashNavigator;

/**
 * Launcher screen: shows the app name briefly, then SplashNavigator opens the home screen and
 * finishes this one.
 */
public class SplashScreen extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // The 1500 ms delay is posted to the main looper, so SplashNavigator runs on the UI thread
        // after the layout is set.
        new Handler(Looper.getMainLooper()).postDelayed(new SplashNavigator(this), 1500);
    }
}
