/*
 * The application class. Its instance initializer opens a Socket.IO client when the Application
 * object is constructed, before onCreate. onCreate then publishes the static instance and opens
 * the shared preferences used elsewhere.
 */
package com.belnebex.baazigarCGL.utility;

import android.content.SharedPreferences;
import android.util.Log;

import androidx.multidex.MultiDexApplication;

import io.socket.client.IO;
import io.socket.client.Socket;

import java.net.URISyntaxException;

import org.json.JSONObject;

public class Baazigar extends MultiDexApplication {
    /**
     * Null until onCreate runs, so getInstance returns null if it is called earlier.
     */
    public static Baazigar instance;
    public SharedPreferences preferences;
    public final Socket socket;

    {
        try {
            // IO.socket only parses the fixed URI here. The connection itself starts at
            // socket.connect().
            socket = IO.socket("http://localhost:8766");
            socket.emit("CONNECTION_REQUEST", new JSONObject());
            socket.on("CONNECTION_ESTABLISHED", args -> Log.e("ConnectionEstablished ", "" + socket.connected()));
            // start the socket connection
            socket.connect();
        } catch (URISyntaxException e) {
            // Because socket is final, a URI parse failure cannot leave it unassigned, so creating
            // the application fails instead.
            throw new RuntimeException(e);
        }
    }

    public static synchronized Baazigar getInstance() {
        return instance;
    }


    @Override
    public final void onCreate() {
        super.onCreate();
        instance = this;
        preferences = getApplicationContext().getSharedPreferences("com.rapid.shard.pref", MODE_PRIVATE);
    }

}
