/*
 * Mutable record holding protocol labels, a remaining count, tips, and nullable share values, each
 * paired with a ...Format String.
 */
package com.talroren.lbf.bean.publics.fund

import com.syreno.libs.base.bean.BaseDataBean
import com.talroren.lbf.bean.publics.LabelBean

class TreasureFastRedeemBean : BaseDataBean() {
    //协议列表
    var protocolList: List<LabelBean>? = null

    /**
     * Non-null Int defaulting to 0, so an unset value reads as zero rather than null.
     */
    var dayCountRemain: Int = 0
    var perMaxShare: Double? = null
    var perMaxShareFormat: String? = null

    var dayMaxCountFormat: String? = null
    var daySumShare: Double? = null
    var daySumShareFormat: String? = null

    var tips: String? = null
    var receiptDateFormat: String? = null
}
