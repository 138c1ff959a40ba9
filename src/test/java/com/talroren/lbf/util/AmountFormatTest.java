/*
 * Checks two amount formatters against exact output strings.
 */
package com.talroren.lbf.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Amounts as the buy pages show them. */
public class AmountFormatTest {
    @Test
    public void fifteenThousandIsOnePointFiveWan() {
        assertEquals("1.5万元", NumberFormatUtils.formatChineseYuan(15000));
    }

    @Test
    public void twentyNineCentsStayTwentyNineCents() {
        // 0.29 has no exact double value, so flooring to two decimals must not drop it to 0.28.
        assertEquals("0.29", CommonUtils.formatFloorTwoDecimals(0.29));
    }
}
