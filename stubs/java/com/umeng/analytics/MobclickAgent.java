// Stands in for Umeng analytics' MobclickAgent: records page and event calls in the log; nothing is reported anywhere.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class MobclickAgent {

    private static final String TAG = "MobclickAgent";

    public static void onResume(Context context) {
        Log.i(TAG, "onResume " + context.getClass().getName() + " (analytics SDK absent, not reported)");
    }

    public static void onPause(Context context) {
        Log.i(TAG, "onPause " + context.getClass().getName() + " (analytics SDK absent, not reported)");
    }

    public static void onEvent(Context context, String eventId, Map<String, String> map) {
        Log.i(TAG, "onEvent " + eventId + " " + map + " (analytics SDK absent, not reported)");
    }
}
