/*
 * Converts dp and sp to whole pixels using the display metrics of the given context.
 */
package com.talroren.widgets;

import android.content.Context;

/**
 * dp、sp与像素的换算
 */
public class DensityUtils {

    public static float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    public static int dpToPx(Context context, float dp) {
        // Adding 0.5 before the cast rounds to the nearest value for positive input. For example,
        // density 2.75 and 10dp give 27.5 + 0.5, which becomes 28.
        return (int) (dp * getDensity(context) + 0.5f);
    }

    public static int dp2px(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int dip2px(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int sp2px(Context context, float sp) {
        return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }
}
