package com.talroren.lbf.bean.account.resp

import com.drabenia.netrequest.bean.resp.BaseResponse

/**
 * authNameStatus is nullable, so absent differs from false.
 */
class RespAssetMergeStatus : BaseResponse() {
    var authNameStatus: Boolean? = null
    var status: String? = null
}
