/*
 * Two redeem timings; TODAY has ordinal 0 and BESPEAK has ordinal 1.
 */
package com.talroren.lbf.enums;

public enum RedeemType {
    /**
     * 当日
     */
    TODAY,
    /**
     * 预约
     */
    BESPEAK
}
