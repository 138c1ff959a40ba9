/*
 * Resizes a view so it fills the screen width and keeps a height-to-width ratio, writing the
 * result into the view's layout params.
 */
package com.syreno.libs.utils;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

/**
 * 按屏幕宽度等比设置控件高度
 */
public class ViewSizeUtils {

    /** 宽度铺满屏幕，高度 = 屏幕宽 * height / width */
    public static void setScaledSize(Activity activity, View view, int height, int width) {
        if (activity == null || view == null) {
            return;
        }
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
        }
        params.width = metrics.widthPixels;
        // Integer math truncates: a 1080-pixel-wide screen with height 9 and width 16 gives 1080 *
        // 9 / 16 = 607; width must not be 0.
        params.height = metrics.widthPixels * height / width;
        view.setLayoutParams(params);
    }
}
