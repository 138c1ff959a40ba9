package com.talroren.lbf.bean.fixed.redeem

import com.drabenia.netrequest.bean.resp.BaseResponse

class RespFixedRedeemOperate : BaseResponse(){
    /**
     * Nullable; a response without a protocol number leaves this null.
     */
    var protocolNo : String? = null
}
