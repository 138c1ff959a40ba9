/*
 * Aliases over PreferenceStore. put and putString write the same entry, and get and getValue read
 * it, so a value written by either writer is seen by either reader. remove passes null as
 * PreferenceStore.remove's first argument.
 */
package com.talroren.lbf.util;

import com.talroren.lbf.util.prefs.PreferenceStore;

/**
 * 页面间传递的标记，与 PreferenceStore 同一份存储。
 */
public class PreferenceCache {

    public static void put(String key, String value) { PreferenceStore.put(key, value); }

    public static void putString(String key, String value) { PreferenceStore.put(key, value); }

    public static String get(String key) { return PreferenceStore.get(key); }

    public static String getValue(String key) { return PreferenceStore.get(key); }

    public static void remove(String key) { PreferenceStore.remove(null, key); }
}
