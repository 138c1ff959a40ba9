/*
 * Companion-card summary: a list of label/value entries, where each value wraps a list of
 * HoldCompanionDate records.
 */
package com.talroren.lbf.bean.account.resp

import com.syreno.libs.base.bean.BaseDataBean
import com.syreno.libs.base.bean.BaseResponse
import com.talroren.lbf.bean.account.HoldCompanionDate

class RespHoldCompanionList : BaseResponse() {
    var holdCompanionNetNoList: List<HoldCompanionNetNoList>? = null

    class HoldCompanionNetNoList : BaseDataBean() {
        /**
         * 累计伴侣卡次数
         */
        var label: String? = null
        /**
         * Value is the sibling nested class below, not a library type.
         */
        var value: Value? = null
    }

    class Value : BaseDataBean() {
        var holdCompanionDateList: List<HoldCompanionDate>? = null
    }
}
