/*
 * Small static helpers that mostly forward to CommonUtils and ClickUtils, plus their own text
 * masking and image sizing.
 */
package com.talroren.lbf.util;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * 常用小工具
 */
public class CommonUtil {

    public static boolean isNetworkAvailable(Context context) {
        return CommonUtils.isNetworkConnected(context);
    }

    /**
     * Both click checks use the timestamp ClickUtils shares with every other caller.
     */
    public static boolean isFastRepeat() {
        return ClickUtils.isFastClick();
    }

    public static boolean isFastClick() {
        return ClickUtils.isFastClick();
    }

    public static boolean isEmpty(String value) {
        return CommonUtils.isEmpty(value);
    }

    public static String nullToEmpty(String value) {
        return CommonUtils.toTrimmedString(value);
    }

    /** 保留前 3 位和后 4 位，中间换成 mask；不足 8 位原样返回 */
    public static String mask(String value, String mask) {
        String text = CommonUtils.toTrimmedString(value);
        // Example with mask "****": "12345678901" gives "123****8901"; an 8-character value hides
        // only its fourth character, and 7 characters or fewer come back unmasked.
        if (text.length() < 8) {
            return text;
        }
        return text.substring(0, 3) + mask + text.substring(text.length() - 4);
    }

    public static void callPhone(Context context, String phone) {
        ClickUtils.callPhone(context, phone);
    }

    /** 图片宽为屏幕宽，高按 width:height 的比例 */
    public static void setImageSize(Context context, ImageView imageView, int width, int height) {
        // Requires the view to already have layout params and width to be non-zero; with a 1080 px
        // screen and 750:300, the height is 1080 * 300 / 750 = 432.
        int screenWidth = CommonUtils.getScreenSize(context)[0];
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        params.width = screenWidth;
        params.height = screenWidth * height / width;
        imageView.setLayoutParams(params);
    }
}
