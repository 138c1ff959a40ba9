/*
 * Converts dp to pixels as dp times density, rounded by adding 0.5 before truncating; for example,
 * 3dp at density 1.5 gives 4.5 + 0.5 = 5px. The other three methods are aliases.
 */
package com.talroren.lbf.widget.util;

import android.content.Context;

/**
 * dp与像素的换算
 */
public class DensityUtil {

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(Context context, float dp) {
        return dip2px(context, dp);
    }

    public static int dpToPx(Context context, float dp) {
        return dip2px(context, dp);
    }

    public static int dipToPx(Context context, float dp) {
        return dip2px(context, dp);
    }
}
