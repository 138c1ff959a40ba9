/*
 * Read-only record of one advertised fund product; every property is a val with a fixed default,
 * so Kotlin code cannot change it after construction.
 */
package com.talroren.lbf.bean.publics.fund

import com.syreno.libs.base.bean.BaseDataBean

class AdvertProductBean : BaseDataBean() {
    val advertTradeTipsId = ""
    val functionName = ""
    val h5Url = ""
    val appUrl = ""
    val appVersion = ""
    val jumpType = ""
    val url = ""
    val functionId = ""
    val fundCode = ""
    val fundName = ""
    val rateValueType = ""
    val rateValueTypeFormat = ""
    /**
     * Defaults to null, unlike the String fields, which default to an empty string, so callers
     * must null-check it.
     */
    val rateValue: Double? = null
    val rateValueFormat = ""
    val fundType = ""
    val fundTypeFormat = ""
    val riskLevel = ""
    val riskLevelFormat = ""
    val header = false
    val describe = ""
    /**
     * Nullable, unlike ownerNetFormat, which defaults to an empty string.
     */
    val ownerNetList: Array<String>? = null
    val ownerNetFormat = ""
    val needLogin = false
    val sorter = ""
    val state = ""
    val stateFormat = ""
    val valid = ""
    val validFormat = ""
}
