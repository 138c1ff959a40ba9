/*
 * Converts between dp, sp and pixels using the context's display metrics, rounding to the nearest
 * whole pixel.
 */
package com.talroren.lbf.util;

import android.content.Context;

/**
 * dp、sp 与像素换算。
 */
public class DensityUtils {

    public static float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the int cast rounds positive results: density 3.0 and 1.5 dp give 4.5
        // + 0.5 = 5 px.
        return (int) (dp * getDensity(context) + 0.5f);
    }

    public static int dip2px(Context context, float dp) { return dp2px(context, dp); }
    public static int dpToPx(Context context, float dp) { return dp2px(context, dp); }
    public static int dipToPx(Context context, float dp) { return dp2px(context, dp); }

    public static int px2dp(Context context, float px) {
        return (int) (px / getDensity(context) + 0.5f);
    }

    public static int sp2px(Context context, float sp) {
        // Uses scaledDensity, which includes the user's font scale, rather than density.
        return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    public static int spToPx(Context context, float sp) { return sp2px(context, sp); }
}
