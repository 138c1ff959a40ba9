/*
 * Converts dp to pixels; adding 0.5 before truncating rounds the result, so 10 dp at density 2.75
 * gives 28.
 */
package com.talroren.widgets.dropdownmenu.util;

import android.content.Context;

/**
 * dp与像素的换算
 */
public class DisplayUtils {

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dip2px(Context context, float dp) {
        return dp2px(context, dp);
    }
}
