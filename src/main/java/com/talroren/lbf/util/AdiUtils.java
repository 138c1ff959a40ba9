package com.talroren.lbf.util;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import java.math.BigDecimal;

/**
 * 文本、数值与视图的常用小工具。
 */
public class AdiUtils {

    public static boolean isEmpty(Object value) { return CommonUtils.isEmpty(value); }
    public static String nullToEmpty(Object value) { return CommonUtils.toTrimmedString(value); }
    public static String safeString(Object value) { return CommonUtils.toTrimmedString(value); }
    public static String toSafeString(Object value) { return CommonUtils.toTrimmedString(value); }
    public static String toText(Object value) { return CommonUtils.toTrimmedString(value); }

    /** 数字文本（可带千分位）转为数值，不是数字时为 0 */
    public static BigDecimal parseNumber(Object value) {
        try {
            return new BigDecimal(CommonUtils.toTrimmedString(value).replace(",", ""));
        } catch (Exception e) {
            return BigDecimal.ZERO;
        }
    }

    public static boolean isFastClick() { return ClickUtils.isFastClick(); }
    public static boolean isFastDoubleClick() { return ClickUtils.isFastClick(); }
    public static int[] getScreenSize(Context context) { return CommonUtils.getScreenSize(context); }
    public static void setDecimalLimit(EditText editText, int digits) { CommonUtils.limitDecimalInput(editText, digits); }

    /** 宽占满屏幕，高按 height:width */
    public static void resizeView(Context context, View view, int height, int width) {
        CommonUtils.setViewWidthRatio(context, view, height, width);
    }
}
