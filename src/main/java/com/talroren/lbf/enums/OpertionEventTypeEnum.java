/*
 * Serializable event names; declaration order fixes each ordinal, so inserting a constant shifts
 * the later ones.
 */
package com.talroren.lbf.enums;

import java.io.Serializable;

public enum  OpertionEventTypeEnum implements Serializable {
    use_privacy,
    /**
     * 赎回输入
     */
    redeem,
    /**
     * 风险测评
     */
    crs,
    /**
     * 定投输入
     */
    app_regular_purchase,
    /**
     * 购买输入
     */
    buy,
    /**
     * 开户
     */
    open
}
