/*
 * Maps each fixed-plan operation type to the string code held in value.
 */
package com.talroren.lbf.contract.fix.impl

enum class FixedPlanOperateType(val value: String) {

    FIXED_PAUSE("01"),

    FIXED_REPAIR("02"),

    FIXED_STOP("03"),

    FIXED_UPDATE("04")
}
