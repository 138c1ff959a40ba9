/*
 * Tests amount text for emptiness through CommonUtils.isEmpty, under several alias names, and for
 * a numeric value of zero.
 */
package com.talroren.lbf.util.text;

import com.talroren.lbf.util.CommonUtils;

/**
 * 金额文本判断：空、0。
 */
public class LbfStringUtil {

    public static boolean isEmpty(Object value) { return CommonUtils.isEmpty(value); }
    public static boolean isNull(Object value) { return CommonUtils.isEmpty(value); }
    public static boolean hasValue(Object value) { return !CommonUtils.isEmpty(value); }
    public static boolean isValid(Object value) { return !CommonUtils.isEmpty(value); }

    /** 数值为 0（可带千分位或 %） */
    public static boolean isZero(Object value) {
        try {
            // signum ignores scale, so '0', '0.00', '-0' and '0.00%' all count as zero; text
            // BigDecimal cannot parse, such as '--', returns false.
            return new java.math.BigDecimal(CommonUtils.toTrimmedString(value).replace(",", "").replace("%", "")).signum() == 0;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Empty input short-circuits to true before isZero is tried.
     */
    public static boolean isNullOrZero(Object value) { return isEmpty(value) || isZero(value); }
    public static boolean isEmptyOrZero(Object value) { return isNullOrZero(value); }
}
