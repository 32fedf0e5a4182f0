/*
 * Stores and reads strings in one private preferences file named calneto. The file is fetched
 * through the application context on each call, so these methods work only after
 * MainApplication.onCreate.
 */
package com.calneto.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.calneto.MainApplication;

/**
 * Values kept in the app's SharedPreferences.
 */
public class SPUtil {

    private static final String NAME = "calneto";

    private static SharedPreferences preferences() {
        return MainApplication.getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void save(String key, String value) {
        // apply updates the in-memory values at once and writes to disk in the background.
        preferences().edit().putString(key, value).apply();
    }

    public static String getString(String key) {
        // A missing key returns null.
        return preferences().getString(key, null);
    }
}
