/*
 * Screen height and status bar height in pixels, read from the system Resources.
 */
package com.syreno.libs.utils;

import android.content.res.Resources;

/**
 * 屏幕尺寸
 */
public class ScreenUtils {

    /** 屏幕高度(px) */
    public static int getHeight() {
        // The system Resources give the metrics of the whole display, not of a particular window.
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    /** 状态栏高度(px) */
    public static int getStatusBarHeight() {
        Resources res = Resources.getSystem();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        // When the android dimen status_bar_height is not found, the identifier is 0 and 0 is
        // returned.
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
