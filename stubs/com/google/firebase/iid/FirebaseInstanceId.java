/*
 * Stands in for Firebase Instance ID (com.google.firebase:firebase-iid), whose tokens come from Google's servers:
 * getToken() gives a stable id for this install, a random UUID kept in the app's preferences.
 */
package com.google.firebase.iid;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class FirebaseInstanceId {

    private static FirebaseInstanceId instance;
    private final Context context;

    private FirebaseInstanceId(Context context) {
        this.context = context;
    }

    /** Called by FirebaseInitProvider when the app process starts, before any app code runs. */
    public static synchronized void initialize(Context context) {
        instance = new FirebaseInstanceId(context.getApplicationContext());
    }

    public static synchronized FirebaseInstanceId getInstance() {
        if (instance == null)
            throw new IllegalStateException("FirebaseInitProvider has not been created in this process");
        return instance;
    }

    /**
     * This never returns null here, while the real method can return null until Google's servers
     * have issued a token.
     */
    public synchronized String getToken() {
        SharedPreferences prefs = context.getSharedPreferences("com.google.firebase.iid", Context.MODE_PRIVATE);
        String token = prefs.getString("token", null);
        if (token == null) {
            token = UUID.randomUUID().toString();
            prefs.edit().putString("token", token).apply();
        }
        return token;
    }
}
