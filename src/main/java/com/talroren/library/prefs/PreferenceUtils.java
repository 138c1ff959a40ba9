/*
 * Static helpers that read and write SharedPreferences files through the application context,
 * opening each file by name in private mode. Writes use commit, so they reach storage before
 * returning and report success as a boolean, blocking the calling thread meanwhile. The Default
 * methods use the file named by defaultName, and the methods ending in 2 just call the plain ones.
 */
package com.talroren.library.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.talroren.library.application.BaseApplication;

public class PreferenceUtils {

    private static String defaultName = "";

    public static boolean getBoolean(String name, String key) {
        SharedPreferences sp = getPreferences(name);
        // A missing key reads as false, so an unset flag looks the same as a stored false.
        return sp.getBoolean(key, false);
    }

    public static String getDefaultString(String key) {
        SharedPreferences sp = getPreferences(defaultName);
        // Returns null when the key has never been written.
        String value = sp.getString(key, null);
        return value;
    }

    public static boolean removeValue(String name, String key) {
        SharedPreferences sp = getPreferences(name);
        // The removal is written synchronously; the result is false if the write to storage fails.
        boolean success = sp.edit().remove(key).commit();
        return success;
    }

    public static boolean putDefaultString(String key, String value) {
        boolean success = getPreferences(defaultName).edit().putString(key, value).commit();
        return success;
    }

    public static boolean putBoolean(String name, String key, boolean value) {
        boolean success = getPreferences(name).edit().putBoolean(key, value).commit();
        return success;
    }

    public static String getString(String name, String key) {
        SharedPreferences sp = getPreferences(name);
        String value = sp.getString(key, null);
        return value;
    }

    public static boolean putString(String name, String key, String value) {
        boolean success = getPreferences(name).edit().putString(key, value).commit();
        return success;
    }

    private static SharedPreferences getPreferences(String name) {
        // Needs BaseApplication's instance to exist already; Android caches each named preferences
        // object, so repeated lookups don't reload the file.
        return BaseApplication.getInstance().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static boolean putBoolean2(String name, String key, boolean value) { return putBoolean(name, key, value); }
    public static boolean getBoolean2(String name, String key) { return getBoolean(name, key); }
}
