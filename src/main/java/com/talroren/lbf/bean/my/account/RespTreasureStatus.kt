package com.talroren.lbf.bean.my.account

import com.drabenia.netrequest.bean.resp.BaseResponse

/**
 * The status is a nullable string; null means none was set.
 */
class RespTreasureStatus : BaseResponse() {
    // 当前的状态
    var param: String? = null
}
