/*
 * Extends BaseResponse with a nullable plan list and a nullable operation type string.
 */
package com.talroren.lbf.bean.fixed.redeem

import com.syreno.libs.base.bean.BaseResponse
import com.talroren.lbf.bean.fixed.pub.FixedRedeemPlanBean

class RespMyPlanList : BaseResponse() {
    var fixedRedeemPlanList: ArrayList<FixedRedeemPlanBean>? = null
    var operateType: String? = null
}
