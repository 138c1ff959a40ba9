package com.talroren.lbf.util;

import com.talroren.lbf.util.prefs.PreferenceStore;

/**
 * 页面间传递的标记，与 PreferenceStore 同一份存储。
 */
public class PreferenceCache {

    public static void put(String key, String value) { PreferenceStore.put(key, value); }
}
