/*
 * Wraps SharedPreferences for string and boolean values, resolving the file on every call and
 * writing with commit. Methods without a file argument use the default file, so getString,
 * getValue and getConfigUrl read what saveString, putString and putValue write.
 */
package com.talroren.lbf.util.analytics;

import android.content.Context;
import android.content.SharedPreferences;

import com.talroren.lbf.application.ZApplication;

/**
 * 字符串键值存储（SharedPreferences）：未指定文件时用 "lbfAndroid"。
 * 用户会话（UserSession）、接口配置地址等都存在这里。
 */
public class AnalyticsUtil {

    private static final String DEFAULT_FILE = "lbfAndroid";

    private static SharedPreferences prefs(String file) {
        // Null or empty file names fall back to the default, so getString(null, k) and
        // getString(k) read the same entry.
        String name = file == null || file.length() == 0 ? DEFAULT_FILE : file;
        return ZApplication.getInstance2().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static String getString(String key) {
        return getString(DEFAULT_FILE, key);
    }

    public static String getString(String file, String key) {
        // Missing keys read as "", so callers cannot tell an absent key from a stored empty
        // string.
        return prefs(file).getString(key, "");
    }

    public static boolean saveString(String key, String value) {
        // commit writes synchronously on the calling thread. Its success flag is returned here,
        // while the other writers discard it.
        return prefs(DEFAULT_FILE).edit().putString(key, value).commit();
    }

    public static void putString(String key, String value) {
        saveString(key, value);
    }

    public static void putString(String file, String key, String value) {
        prefs(file).edit().putString(key, value).commit();
    }

    public static void putValue(String key, String value) {
        saveString(key, value);
    }

    public static String getValue(String key) {
        return getString(key);
    }

    public static void putBoolean(String file, String key, boolean value) {
        prefs(file).edit().putBoolean(key, value).commit();
    }

    public static boolean getBoolean(String file, String key) {
        return prefs(file).getBoolean(key, false);
    }

    public static void remove(String file, String key) {
        prefs(file).edit().remove(key).commit();
    }

    /** 服务端下发并保存的配置（地址、名单等） */
    public static String getConfigUrl(String key) {
        return getString(key);
    }

    /** 登录状态摘要，供日志 */
    public static String getLogInfo() {
        // With nothing stored, this yields "islogin=,memberId=".
        return "islogin=" + getString("islogin") + ",memberId=" + getString("memberId");
    }
}
