/*
 * Mixes a debounce check with many static conversion, formatting and view helpers. Most text
 * methods are aliases of formatString and so of CommonUtils.toTrimmedString; the numeric helpers
 * strip commas first and fall back to zero or false rather than throwing. The click check keeps
 * one static timestamp shared by every caller in the process, including the aliases in ADIUtils
 * and CommonUtil. A single Gson instance serves toMap.
 */
package com.talroren.lbf.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syreno.libs.base.bean.BaseResponse;

import java.math.BigDecimal;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * 防重复点击与常用的文本、数值、视图小工具。
 */
public class ClickUtils {

    /** 两次点击的最短间隔（毫秒） */
    private static final long CLICK_INTERVAL = 500;
    /**
     * Time of the latest isFastClick call, whether accepted or not; it starts at 0, so the first
     * call returns false.
     */
    private static long lastClickTime;
    private static final Gson gson = new Gson();

    /** 距上次点击不足 CLICK_INTERVAL 时返回 true */
    public static synchronized boolean isFastClick() {
        long now = System.currentTimeMillis();
        // Example: calls at 1000, 1300 and 1900 ms give false, true (gap 300) and false (gap 600).
        boolean fast = now - lastClickTime < CLICK_INTERVAL;
        // Stored even for a rejected click, so tapping steadily more often than every 500 ms is
        // rejected every time after the first tap.
        lastClickTime = now;
        return fast;
    }

    public static boolean isFastDoubleClick() { return isFastClick(); }
    public static boolean isRapidClick() { return isFastClick(); }

    // ---------------- 文本 ----------------

    /** 去首尾空白的字符串，null 为 "" */
    public static String formatString(Object value) { return CommonUtils.toTrimmedString(value); }
    public static String nullToEmpty(Object value) { return formatString(value); }
    public static String safeString(Object value) { return formatString(value); }
    public static String toSafeString(Object value) { return formatString(value); }
    public static String toStringSafe(Object value) { return formatString(value); }
    public static String normalize(Object value) { return formatString(value); }
    public static String nonNull(Object value) { return formatString(value); }
    public static String textOf(Object value) { return formatString(value); }
    public static String toPlainString(Object value) { return formatString(value); }
    public static String objectToString(Object value) { return formatString(value); }
    public static String valueOf(Object value) { return formatString(value); }
    public static String toText(Object value) { return formatString(value); }
    public static String asString(Object value) { return formatString(value); }
    public static String toProductCode(Object value) { return formatString(value); }
    public static String formatText(Object value) { return formatString(value); }
    public static String toDisplayText(Object value) { return formatString(value); }
    public static String formatOrderId(Object value) { return formatString(value); }
    public static String formatAmount(Object value) { return formatString(value); }

    /**
     * Delegates to CommonUtils.valueOrDefault; which inputs count as missing is decided there.
     */
    public static String orDefault(Object value, String defaultValue) {
        return CommonUtils.valueOrDefault(value, defaultValue);
    }

    /** 空值显示为 "--" */
    public static String formatDisplayText(Object value) {
        return isEmpty(value) ? "--" : formatString(value);
    }

    public static String removeComma(Object value) {
        // Only commas are removed: "1,234.5" gives "1234.5", while inner spaces or "%" stay.
        return formatString(value).replace(",", "");
    }

    public static String toNumberText(Object value) {
        return removeComma(value);
    }

    public static String encode(String value) {
        try {
            // URLEncoder.encode uses form encoding, so a space becomes "+" rather than "%20"; the
            // catch returns the trimmed text unencoded.
            return URLEncoder.encode(formatString(value), "UTF-8");
        } catch (Exception e) {
            return formatString(value);
        }
    }

    public static boolean isEmpty(Object value) { return CommonUtils.isEmpty(value); }
    public static boolean isEmptyText(Object value) { return isEmpty(value); }
    public static boolean isBlank(Object value) { return isEmpty(value); }
    public static boolean isValid(Object value) { return !isEmpty(value); }
    public static boolean isNull(Object value) { return value == null; }

    /** 空或 "--" */
    public static boolean isEmptyDate(Object value) {
        // Compares the trimmed text, so " -- " also counts as an empty date.
        return isEmpty(value) || "--".equals(formatString(value));
    }

    /** 空、"--" 或数值为 0 */
    public static boolean isEmptyAmount(Object value) {
        return isEmptyDate(value) || isZero(value);
    }

    /** 数值为 0（空值也算） */
    public static boolean isZero(Object value) {
        // Checked before parsing so null and blank input count as zero.
        if (isEmpty(value)) {
            return true;
        }
        try {
            // Commas and "%" are stripped before parsing, and signum ignores scale: "0.00%" and
            // "0" are zero, "1,000" is not, and unparseable text such as "abc" gives false.
            return new BigDecimal(removeComma(value).replace("%", "")).signum() == 0;
        } catch (Exception e) {
            return false;
        }
    }

    // ---------------- 数值 ----------------

    public static int toInt(Object value) { return CommonUtils.toInt(value); }
    public static int parseInt(Object value) { return CommonUtils.toInt(value); }
    public static int parseInt(Object value, int defaultValue) { return CommonUtils.toIntOrDefault(value, defaultValue); }

    public static boolean parseBoolean(Object value, boolean defaultValue) {
        return CommonUtils.toBoolean(value, defaultValue);
    }

    public static BigDecimal toDecimal(Object value) {
        try {
            // Unlike isZero, "%" is not stripped, so "5%" fails to parse and yields ZERO, as do
            // empty text and "--".
            return new BigDecimal(removeComma(value));
        } catch (Exception e) {
            return BigDecimal.ZERO;
        }
    }

    /** 保留两位小数，向下取 */
    public static BigDecimal roundDown(double value) {
        // String.valueOf passes the double's shortest decimal text, so 1.239 gives 1.23;
        // ROUND_DOWN truncates toward zero, so -1.239 gives -1.23.
        return new BigDecimal(String.valueOf(value)).setScale(2, BigDecimal.ROUND_DOWN);
    }

    /**
     * Commas are removed before CommonUtils formats the text; formatRate is the same call, and
     * formatNav uses the four-decimal formatter instead.
     */
    public static String formatPercent(Object value) { return CommonUtils.formatPercent(removeComma(value)); }
    public static String formatRate(Object value) { return formatPercent(value); }
    public static String formatNav(Object value) { return CommonUtils.formatFourDecimals(removeComma(value)); }

    // ---------------- 对象 ----------------

    public static Map<String, Object> toMap(Object bean) {
        // A Map argument is returned as the same object, not copied, so changes to the result
        // change the caller's map.
        if (bean instanceof Map) {
            return (Map<String, Object>) bean;
        }
        // Other objects are round-tripped through JSON; under Gson's default handling of Object
        // values numbers come back as Double and nested objects as maps, and a null bean yields
        // null.
        return gson.fromJson(gson.toJson(bean), new TypeToken<HashMap<String, Object>>() { }.getType());
    }

    public static Map<String, Object> beanToMap(Object bean) { return toMap(bean); }

    /** MapListAdapter 的字段表：itemTxt1..itemTxt8 与 itemImage */
    public static HashMap<String, String> createColumnMap(String txt1, String txt2, String txt3, String txt4,
                                                         String txt5, String txt6, String txt7, String txt8,
                                                         String image) {
        HashMap<String, String> map = new HashMap<>();
        // Texts are stored in argument order under keys itemTxt1 to itemTxt8; null arguments are
        // stored as null values.
        String[] texts = {txt1, txt2, txt3, txt4, txt5, txt6, txt7, txt8};
        for (int i = 0; i < texts.length; i++) {
            map.put("itemTxt" + (i + 1), texts[i]);
        }
        map.put("itemImage", image);
        return map;
    }

    /** 接口返回成功（"000"） */
    public static boolean checkResponse(BaseResponse response) {
        // A null response counts as failure instead of throwing.
        return response != null && "000".equals(response.getRespCode());
    }

    // ---------------- 视图 ----------------

    public static void setDecimalDigits(EditText editText, int digits) { CommonUtils.limitDecimalInput(editText, digits); }
    public static void setDecimalLimit(EditText editText, int digits) { setDecimalDigits(editText, digits); }
    public static void setDecimalInput(EditText editText, int digits) { setDecimalDigits(editText, digits); }
    public static void limitDecimals(EditText editText, int digits) { setDecimalDigits(editText, digits); }

    public static int[] getScreenSize(Context context) { return CommonUtils.getScreenSize(context); }

    /** 宽为 width，高按 ratioHeight:ratioWidth */
    public static void resizeByRatio(View view, int ratioHeight, int ratioWidth, int width) {
        // Integer arithmetic: width 1080 with ratio 9:16 gives height 1080 * 9 / 16 = 607, and
        // ratioWidth must not be 0; the given width is used, not the screen width.
        resizeView(view.getContext(), view, width, width * ratioHeight / ratioWidth);
    }

    public static void resizeView(Context context, View view, int width, int height) {
        // Existing layout params are reused so their subtype and margins are kept; plain params
        // are created only when the view has none.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(width, height);
        }
        params.width = width;
        params.height = height;
        view.setLayoutParams(params);
    }

    /** 拨号 */
    public static void callPhone(Context context, String phone) {
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + formatString(phone)));
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK,
        // otherwise startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * showTipDialog and showDialog both forward to CommonUtils.showPromptDialog, passing finish
     * through for it to act on.
     */
    public static void showTipDialog(Activity activity, String title, String content, String rightText, boolean finish) {
        CommonUtils.showPromptDialog(activity, title, content, rightText, finish);
    }

    public static void showDialog(Activity activity, String title, String content, String rightText, boolean finish) {
        showTipDialog(activity, title, content, rightText, finish);
    }
}
