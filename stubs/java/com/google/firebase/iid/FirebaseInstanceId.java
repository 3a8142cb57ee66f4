// Stand-in for Firebase's FirebaseInstanceId (not the original library): no push servers are reached; the token is
// a random UUID this install makes once and keeps in its SharedPreferences (only in memory while the app's
// Application instance is not there).
package com.google.firebase.iid;

import android.content.Context;
import android.content.SharedPreferences;

import it.evdetec.besmart.application.BeShareApplication;

import java.util.UUID;

public class FirebaseInstanceId {
    private static final String PREFS = "instance_id";
    private static final String KEY_TOKEN = "token";
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    private String token;

    private FirebaseInstanceId() {
    }

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public synchronized String getToken() {
        if (token == null) {
            Context context = BeShareApplication.Companion.getInstance();
            SharedPreferences prefs = context == null ? null : context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
            token = prefs == null ? null : prefs.getString(KEY_TOKEN, null);
            if (token == null) {
                token = UUID.randomUUID().toString();
                if (prefs != null) {
                    prefs.edit().putString(KEY_TOKEN, token).apply();
                }
            }
        }
        return token;
    }
}
