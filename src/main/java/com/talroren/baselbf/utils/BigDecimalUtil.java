/*
 * Compares two amount strings; non-numeric text counts as 0, so "abc" and "0" compare equal.
 */
package com.talroren.baselbf.utils;

/**
 * 金额字符串比较：前者大为 1，相等为 0，小为 -1
 */
public class BigDecimalUtil {

    public static int compare(String value1, String value2) {
        return BigDecimalUtils.toDecimal(value1).compareTo(BigDecimalUtils.toDecimal(value2));
    }
}
