/*
 * Asset merge status: a nullable name-auth flag and a status string.
 */
package com.talroren.lbf.bean.account.resp

import com.syreno.libs.base.bean.BaseResponse

class RespAssetMergeStatus : BaseResponse() {
    var authNameStatus: Boolean? = null
    var status: String? = null
}
