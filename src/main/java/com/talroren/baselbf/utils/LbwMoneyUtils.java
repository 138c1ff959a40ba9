/*
 * Multiplies rate by discount with BigDecimal.valueOf, which keeps the short decimal text, so
 * 0.015 and 0.8 give 0.0120; a null rate gives 0.
 */
package com.talroren.baselbf.utils;

import java.math.BigDecimal;

/**
 * 费率计算
 */
public class LbwMoneyUtils {

    /** 折扣后的实际费率 = 基础费率 × 折扣；没有折扣时即基础费率 */
    public static BigDecimal getRealRate(Double rate, Double discount) {
        if (rate == null) {
            return BigDecimal.ZERO;
        }
        if (discount == null) {
            return BigDecimal.valueOf(rate);
        }
        return BigDecimal.valueOf(rate).multiply(BigDecimal.valueOf(discount));
    }
}
