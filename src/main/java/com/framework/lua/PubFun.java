/*
 * Small helpers for script code: debug logging, a blank-string test, copying a JSONObject's
 * top-level keys into a HashMap, and date formatting.
 */
package com.framework.lua;

import android.util.Log;

import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;

/**
 * 脚本接口用的小工具：打印、判空、JSON 转 Map、日期格式。
 */
public class PubFun {

    private static final String TAG = "PubFun";

    public static void printMessage(Object message) {
        // String.valueOf turns a null message into the text null instead of throwing.
        Log.d(TAG, String.valueOf(message));
    }

    public static void printMessage(String tag, Object message) {
        Log.d(tag, String.valueOf(message));
    }

    public static boolean strIsNotEmpty(String text) {
        // Whitespace-only text counts as empty.
        return text != null && text.trim().length() > 0;
    }

    /** JSON 对象转为 Map，值保持原类型；null 得空 Map */
    public static HashMap<String, Object> createMapObjectByJsonObject(JSONObject json) {
        HashMap<String, Object> map = new HashMap<>();
        if (json != null) {
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // opt keeps nested objects, arrays and numbers as they are, and a JSON null as
                // JSONObject.NULL.
                map.put(key, json.opt(key));
            }
        }
        return map;
    }

    /** JSON 对象转为字符串 Map；null 得空 Map */
    public static HashMap<String, String> createMapByJsonObject(JSONObject json) {
        HashMap<String, String> map = new HashMap<>();
        if (json != null) {
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // optString gives every value as text, so a nested object becomes its JSON form.
                map.put(key, json.optString(key));
            }
        }
        return map;
    }

    public static String formatDate(Calendar calendar, String pattern) {
        // A new formatter is built per call in the default locale; an invalid pattern throws.
        return new SimpleDateFormat(pattern).format(calendar.getTime());
    }
}
