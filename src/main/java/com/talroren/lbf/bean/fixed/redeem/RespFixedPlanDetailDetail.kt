/*
 * Extends BaseResponse with one redeem plan and its trade records; the record list starts empty
 * rather than null.
 */
package com.talroren.lbf.bean.fixed.redeem

import com.syreno.libs.base.bean.BaseResponse
import com.talroren.lbf.bean.fixed.pub.FixedRedeemPlanBean
import com.talroren.lbf.bean.fixed.pub.RedeemTradeRecordBean

class RespFixedPlanDetailDetail : BaseResponse() {
    var fixedRedeemPlanResponse: FixedRedeemPlanBean? = null
    var fixedRedeemTradeRecordList: ArrayList<RedeemTradeRecordBean> = arrayListOf()
    var updateFlag : Boolean? = false
}
