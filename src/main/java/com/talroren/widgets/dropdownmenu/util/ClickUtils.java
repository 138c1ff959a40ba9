/*
 * Shared, synchronized throttle that times every click against the previous one.
 */
package com.talroren.widgets.dropdownmenu.util;

/**
 * 防止连续点击
 */
public class ClickUtils {
    private static final long MIN_INTERVAL = 500;
    private static long lastClickTime;

    /**
     * 距上次点击不足500毫秒时返回true
     */
    public static synchronized boolean isFastDoubleClick() {
        long now = System.currentTimeMillis();
        boolean fast = now - lastClickTime < MIN_INTERVAL;
        // The time is stored even for fast clicks, so taps that keep coming 300 ms apart all
        // report true.
        lastClickTime = now;
        return fast;
    }

    public static boolean isRapidClick() {
        return isFastDoubleClick();
    }
}
