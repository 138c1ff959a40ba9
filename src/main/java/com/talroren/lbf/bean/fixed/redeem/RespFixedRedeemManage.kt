/*
 * Extends BaseResponse with a single nullable protocol string, starting null.
 */
package com.talroren.lbf.bean.fixed.redeem

import com.syreno.libs.base.bean.BaseResponse

class RespFixedRedeemManage : BaseResponse(){
    //协议号
    var protocol :String? = null
}
