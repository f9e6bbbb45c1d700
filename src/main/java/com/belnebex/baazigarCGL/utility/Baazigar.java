package com.belnebex.baazigarCGL.utility;

import android.content.SharedPreferences;
import android.util.Log;

import androidx.multidex.MultiDexApplication;

import i3.b_2;
import i3.l_2;
import i3.n_2;

import java.net.URISyntaxException;

import org.json.JSONObject;

/**
 * Application subclass that owns one socket for the whole process, reachable through the static
 * instance.
 */
public class Baazigar extends MultiDexApplication {
    public static Baazigar instance;
    public SharedPreferences preferences;
    public final l_2 socket;

    {
        try {
            socket = b_2.a();
            socket.a("CONNECTION_REQUEST", new JSONObject());
            socket.e("CONNECTION_ESTABLISHED", (c3.a_2.a_3) args -> Log.e("ConnectionEstablished ", "" + socket.b));
            // start the socket connection
            k3.a_2.a(new n_2(socket));
        } catch (URISyntaxException e) {
            // A URISyntaxException here is rethrown unchecked, which stops the application from
            // starting.
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns null until onCreate has set instance.
     */
    public static synchronized Baazigar getInstance() {
        return instance;
    }


    @Override
    public final void onCreate() {
        super.onCreate();
        instance = this;
        // The same preferences file name must be used everywhere so that stored values are shared.
        preferences = getApplicationContext().getSharedPreferences("com.rapid.shard.pref", MODE_PRIVATE);
    }

}
