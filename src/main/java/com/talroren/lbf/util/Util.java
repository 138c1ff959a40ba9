/*
 * Three null-tolerant string checks: for example, " " is blank but not empty, and strTrim(null)
 * gives "".
 */
package com.talroren.lbf.util;

/**
 * 金额输入的文本判断与去空白
 */
public class Util {
    /** null、空串或只有空白 */
    public static boolean isBlank(String s) {
        return s == null || s.trim().length() == 0;
    }

    /** null 或空串 */
    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    /** 去掉首尾空白，null 返回空串 */
    public static String strTrim(String s) {
        return s == null ? "" : s.trim();
    }
}
