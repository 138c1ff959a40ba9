/*
 * Bundles one fund position's data, drawn from several shared bean types, into a single response;
 * object and list fields are null until set, while the Boolean flags default to false and
 * fixInvestPlanCount to 0.
 */
package com.talroren.lbf.bean.fund

import com.syreno.libs.base.bean.BaseResponse
import com.talroren.lbf.bean.fund.position.ConfirmDetailBean
import com.talroren.lbf.bean.fund.pub.DividendMethodInfo
import com.talroren.lbf.bean.fund.pub.PosFundInfo
import com.talroren.lbf.bean.pp.response.SummaryDetailBean
import com.talroren.lbf.bean.pp.response.pub.RedeemShareStatus
import com.talroren.lbf.bean.publics.LabelBean
import com.talroren.lbf.bean.publics.LabelButtonBean
import com.talroren.lbf.bean.publics.ReportBean

import java.util.ArrayList

/**
 * 基金持仓详情
 */
class RespFundPositionDetail : BaseResponse() {
    var appendByTradeAccount: Boolean = false
    var appendByTradeAccountMsg: String? = null
    var buttomButtonList: List<LabelButtonBean>? = null
    var confirmDetailInfo: ArrayList<ConfirmDetailBean>? = null
    var defaultPeriod: String? = null
    var dividendMethod: DividendMethodInfo? = null
    var fixInvestPlanCount: Int = 0
    var fundAsset: SummaryDetailBean? = null
    var fundInfo: PosFundInfo? = null
    var needChange: Boolean = false
    var operateType: Boolean = false
    var periodList: List<LabelBean>? = null
    /**
     * protocolList and reportList share the ReportBean element type; only confirmDetailInfo is
     * declared as ArrayList, and the other lists as read-only List.
     */
    var protocolList: List<ReportBean>? = null
    var redeemShare: RedeemShareStatus? = null
    var reportList: List<ReportBean>? = null
}
