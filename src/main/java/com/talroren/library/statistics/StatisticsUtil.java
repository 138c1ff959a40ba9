/*
 * Static facade that forwards each call unchanged to StatisticsMan, so callers depend on a single
 * entry class. Recording, switch checks and uploads all happen in StatisticsMan. Calling init
 * first turns the switch on; without it, the value saved in preferences decides whether anything
 * is recorded.
 */
package com.talroren.library.statistics;

import android.content.Context;

import java.util.HashMap;

public class StatisticsUtil {
    private static final String TAG = StatisticsUtil.class.getSimpleName();

    public static void init(Context context) {
        StatisticsMan.init(context);
    }

    public static void onResume(Context context) {
        StatisticsMan.onResume(context);
    }

    public static void onPause(Context context) {
        StatisticsMan.onPause(context);
    }

    public static void onEvent(Context context, String event) {
        StatisticsMan.onEvent(context, event);
    }

    public static void onEvent(Context context, String event, HashMap<String, String> map) {
        StatisticsMan.onEvent(context, event, map);
    }

    public static void onAppStart(Context context) {
        StatisticsMan.onAppStart(context);
    }

    public static void onAppRegister(Context context) {
        StatisticsMan.onAppRegister(context);
    }

    public static void onAppLogin(Context context) {
        StatisticsMan.onAppLogin(context);
    }

    /**
     * Reflects the value cached in StatisticsMan, so a preference changed after the first check is
     * not seen until init runs.
     */
    public static boolean getSwitch() {
        return StatisticsMan.getSwitch();
    }
}
