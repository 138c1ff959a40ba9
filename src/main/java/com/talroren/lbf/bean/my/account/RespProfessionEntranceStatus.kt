package com.talroren.lbf.bean.my.account

import com.drabenia.netrequest.bean.resp.BaseResponse

class RespProfessionEntranceStatus : BaseResponse() {
    /**
     * Defaults to false, so display stays off unless set true.
     */
    var display: Boolean = false
}
