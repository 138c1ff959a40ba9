/*
 * Extends BaseResponse with one nullable protocol number string, starting null.
 */
package com.talroren.lbf.bean.fixed.redeem

import com.syreno.libs.base.bean.BaseResponse

class RespFixedRedeemOperate : BaseResponse(){
    var protocolNo : String? = null
}
