/*
 * Null-tolerant string helpers: emptiness and blank checks, null-to-empty conversion,
 * concatenation that skips nulls, default values, whitespace removal and a phone-number pattern
 * check. The one-line methods are aliases of these, and the number and boolean conversions pass
 * straight through to CommonUtils.
 */
package com.talroren.lbf.util;

public class StringUtils {

    /**
     * 判断字符串是否为空
     *
     * @param str 字符串
     * @return true为空，false为不空
     */
    public static boolean isBlank(String str) {
        // Unlike isEmpty, whitespace-only text such as "  " counts as blank because it is trimmed
        // first.
        return (str == null || str.trim().length() == 0);
    }

    public static boolean isEmpty(CharSequence str) {
        if (str == null || str.length() == 0) {
            return true;
        } else
            return false;
    }


    /**
     * Strings are returned as they are, other objects go through toString, and null becomes "", so
     * this method itself never returns null for a null input.
     */
    public static String nullToEmpty(Object o) {
        if (o == null) {
            return "";
        } else if (o instanceof String) {
            return (String) o;
        } else {
            return o.toString();
        }

    }

    /**
     * Null items are skipped rather than appended as "null": concat("a", null, "b") gives "ab",
     * and no items gives "".
     */
    public static String concat(String... items) {
        StringBuilder concatted = new StringBuilder();
        for (String string : items) {
            if (null != string) {
                concatted.append(string);
            }
        }
        return concatted.toString();
    }

    /**
     * The check is isEmpty, not isBlank, so "  " is returned unchanged and only null or "" falls
     * back to defaultText.
     */
    public static String defaultIfBlank(String text, String defaultText) {
        if (isEmpty(text)) {
            return defaultText;
        }
        return text;
    }

    public static String join(String... items) { return concat(items); }
    public static String asString(Object o) { return nullToEmpty(o); }
    public static String valueOf(Object o) { return nullToEmpty(o); }
    public static String getOrDefault(String text, String defaultText) { return defaultIfBlank(text, defaultText); }
    public static boolean isNullOrEmpty(CharSequence str) { return isEmpty(str); }
    public static boolean isNotEmpty(CharSequence str) { return !isEmpty(str); }

    /** 去掉所有空白 */
    public static String trimSpace(String text) {
        // \s matches every whitespace character, including inner ones, so "a b\tc" becomes "abc";
        // null gives "".
        return text == null ? "" : text.replaceAll("\\s", "");
    }

    /** 11 位、1 开头的手机号 */
    public static boolean isPhoneNumber(String text) {
        // matches needs the whole string to fit: a 1 followed by exactly ten digits, 11 characters
        // in total, so spaces or a leading + fail.
        return text != null && text.matches("1\\d{10}");
    }

    public static int toInt(Object o) { return CommonUtils.toInt(o); }
    public static int parseInt(Object o, int defaultValue) { return CommonUtils.toIntOrDefault(o, defaultValue); }
    public static boolean toBoolean(Object o, boolean defaultValue) { return CommonUtils.toBoolean(o, defaultValue); }
}
