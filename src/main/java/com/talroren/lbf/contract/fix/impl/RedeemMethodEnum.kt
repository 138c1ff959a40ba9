/*
 * Maps each redeem method setting to the string code held in value.
 */
package com.talroren.lbf.contract.fix.impl

/**
 * 赎回方式设置
 */
enum class RedeemMethodEnum(val value: String) {

    SHARE("1"),
    TIMES("2"),
    END_DATE("3"),
    END_DATE_LAST("4")
}
