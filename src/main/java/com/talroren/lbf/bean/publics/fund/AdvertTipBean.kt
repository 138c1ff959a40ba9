/*
 * Read-only tip record: most fields are nullable vals defaulting to null, and the two Boolean
 * flags default to false.
 */
package com.talroren.lbf.bean.publics.fund

import com.syreno.libs.base.bean.BaseDataBean

class AdvertTipBean : BaseDataBean() {
    val advertTradeTipsId: String? = null
    val appUrl: String? = null
    val appVersion: String? = null
    val describe: String? = null
    val functionId: String? = null
    val functionName: String? = null
    val h5Url: String? = null
    val header: Boolean = false
    val icon: String? = null
    val jumpType: String? = null
    val needLogin: Boolean = false
    val ownerNet: String? = null
    val ownerNetFormat: String? = null
    val partitionId: String? = null
    val quickDate: String? = null
    val sorter: String? = null
    val state: String? = null
    val stateFormat: String? = null
    val text: String? = null
    val url: String? = null
    val valid: String? = null
    val validFormat: String? = null
    /**
     * The only var here, so it alone can be set from Kotlin after construction; it is non-null
     * with an empty-string default, so reading it needs no null check.
     */
    var shareUrl: String = ""       //分享的网址
}
