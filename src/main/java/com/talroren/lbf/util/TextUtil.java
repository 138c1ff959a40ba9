/*
 * Thin forwards: valueOf and asString both return CommonUtils.toTrimmedString's result, isEmpty
 * returns CommonUtils.isEmpty's, and callPhone hands the activity to CommonUtils.showCallDialog.
 */
package com.talroren.lbf.util;

import android.app.Activity;

/**
 * 文本兜底与客服电话。
 */
public class TextUtil {

    public static String valueOf(Object value) { return CommonUtils.toTrimmedString(value); }
    public static String asString(Object value) { return CommonUtils.toTrimmedString(value); }
    public static boolean isEmpty(Object value) { return CommonUtils.isEmpty(value); }

    /** 拨打客服电话（先确认） */
    public static void callPhone(Activity activity) { CommonUtils.showCallDialog(activity); }
}
