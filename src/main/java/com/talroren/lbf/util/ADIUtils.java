/*
 * A facade of short static helpers that forward to CommonUtils and ClickUtils, adding only a few
 * conversions of its own for amount text and numbers. Many methods are aliases with identical
 * results, so any of them may be in use by callers, and behaviour changes belong in the delegated
 * class. The click checks all read and update the single timestamp kept in ClickUtils.
 */
package com.talroren.lbf.util;

import android.app.Activity;
import android.content.Context;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.EditText;

import com.talroren.lbf.bean.themefund.RoseTypeBean;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;

/**
 * 文本、数值与视图的常用小工具。
 */
public class ADIUtils {

    /**
     * nvl, toTrimmedString, nullToEmpty, safeString, toSafeString and toText all return
     * CommonUtils.toTrimmedString; isBlank is the same test as isEmpty, and hasContent is its
     * negation.
     */
    public static String nvl(Object value) { return CommonUtils.toTrimmedString(value); }
    public static String toTrimmedString(Object value) { return CommonUtils.toTrimmedString(value); }
    public static boolean isEmpty(Object value) { return CommonUtils.isEmpty(value); }
    public static boolean isBlank(Object value) { return CommonUtils.isEmpty(value); }
    public static boolean hasContent(Object value) { return !CommonUtils.isEmpty(value); }
    public static boolean isNumeric(Object value) { return CommonUtils.isNumeric(value); }
    public static Double toDouble(Object value) { return CommonUtils.toDouble(value); }
    public static int toInt(Object value) { return CommonUtils.toInt(value); }

    /** 空值为 "0" */
    public static String emptyToZero(Object value) {
        // Emptiness is judged by CommonUtils.isEmpty, so whatever it treats as empty yields "0";
        // other values are returned trimmed.
        return CommonUtils.isEmpty(value) ? "0" : CommonUtils.toTrimmedString(value);
    }

    /** 金额文本去掉千分位，空值为 "0" */
    public static String toAmountString(Object value) {
        // Example: " 1,234.50 " becomes "1234.50"; only commas are removed, so other separators or
        // currency signs stay in the text.
        return emptyToZero(value).replace(",", "");
    }

    /**
     * The double is handed over as Double.toString text, so values of 10^7 and above or below
     * 10^-3 arrive in exponent form such as "1.0E7".
     */
    public static String formatMoney(double value) { return CommonUtils.formatTwoDecimals(String.valueOf(value)); }
    public static String formatFloorTwoDecimals(double value) { return CommonUtils.formatFloorTwoDecimals(value); }

    /**
     * All click checks share ClickUtils' one timestamp with every other caller, so a check in one
     * place can make a check elsewhere within 500 ms return true.
     */
    public static boolean isFastClick() { return ClickUtils.isFastClick(); }
    public static boolean isRapidClick() { return ClickUtils.isFastClick(); }

    public static void showAlertDialog(Activity activity, String title, String content, String rightText, boolean finish) {
        CommonUtils.showPromptDialog(activity, title, content, rightText, finish);
    }

    /**
     * Same CommonUtils call as resizeView below; the arguments are ratio terms in height, width
     * order.
     */
    public static void setViewWidthRatio(Context context, View view, int height, int width) {
        CommonUtils.setViewWidthRatio(context, view, height, width);
    }

    /**
     * setDecimalDigits and setDecimalLimit both forward the field and digits unchanged to
     * CommonUtils.limitDecimalInput.
     */
    public static void setDecimalDigits(EditText editText, int digits) { CommonUtils.limitDecimalInput(editText, digits); }

    public static HashMap<String, String> buildItemMapWithImage(String t1, String t2, String t3, String t4, String t5,
                                                                String t6, String t7, String t8, String image) {
        return CommonUtils.buildItemMapWithImage(t1, t2, t3, t4, t5, t6, t7, t8, image);
    }

    public static void addRoseTypeTabs(List<RoseTypeBean> tabs, TabLayout tabLayout) {
        CommonUtils.addRoseTypeTabs(tabs, tabLayout);
    }

    public static String nullToEmpty(Object value) { return CommonUtils.toTrimmedString(value); }
    public static String safeString(Object value) { return CommonUtils.toTrimmedString(value); }
    public static String toSafeString(Object value) { return CommonUtils.toTrimmedString(value); }
    public static String toText(Object value) { return CommonUtils.toTrimmedString(value); }

    /** 数字文本（可带千分位）转为数值，不是数字时为 0 */
    public static BigDecimal parseNumber(Object value) {
        try {
            // Trimmed text with commas removed is parsed exactly: "1,234.5" gives 1234.5, while
            // "", "--" or "abc" make the constructor throw and yield ZERO.
            return new BigDecimal(CommonUtils.toTrimmedString(value).replace(",", ""));
        } catch (Exception e) {
            return BigDecimal.ZERO;
        }
    }

    public static boolean isFastDoubleClick() { return ClickUtils.isFastClick(); }
    public static int[] getScreenSize(Context context) { return CommonUtils.getScreenSize(context); }
    public static void setDecimalLimit(EditText editText, int digits) { CommonUtils.limitDecimalInput(editText, digits); }

    /** 宽占满屏幕，高按 height:width */
    public static void resizeView(Context context, View view, int height, int width) {
        // The arguments are ratio terms in height, width order; ClickUtils.resizeView, with the
        // same name, takes pixel width then height instead.
        CommonUtils.setViewWidthRatio(context, view, height, width);
    }
}
