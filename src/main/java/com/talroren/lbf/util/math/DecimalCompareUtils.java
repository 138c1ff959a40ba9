/*
 * Passes both strings unchanged to NumberFormatUtils.compare, which decides how empty or
 * non-numeric text is handled.
 */
package com.talroren.lbf.util.math;

import com.talroren.lbf.util.NumberFormatUtils;

/**
 * 金额字符串比较：前者大为 1，相等为 0，小为 -1
 */
public class DecimalCompareUtils {

    public static int compare(String value1, String value2) {
        return NumberFormatUtils.compare(value1, value2);
    }
}
