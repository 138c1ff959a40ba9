/*
 * Multiplies a rate by its discount in BigDecimal; going through String.valueOf keeps the short
 * decimal text, so 1.5 with a discount of 0.8 gives exactly 1.20.
 */
package com.talroren.baselbf.math;

import java.math.BigDecimal;

/**
 * 费率：原费率 value 乘折扣 discount 为实际费率
 */
public class RateUtils {

    /** 没有折扣（为空或为 1） */
    public static boolean isEmptyDiscount(Double discount) {
        return discount == null || discount == 1d;
    }

    public static BigDecimal calculateRate(Double value, Double discount) {
        BigDecimal rate = new BigDecimal(String.valueOf(value == null ? 0d : value));
        return isEmptyDiscount(discount) ? rate : rate.multiply(new BigDecimal(String.valueOf(discount)));
    }
}
