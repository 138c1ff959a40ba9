/*
 * Asset merge mark response: a nullable flag plus the current and original mobile numbers.
 */
package com.talroren.lbf.bean.account.resp

import com.syreno.libs.base.bean.BaseResponse

class RespAssetMergeMark : BaseResponse() {
    var flag: Boolean? = null
    var mobile: String? = null
    var originMobile: String? = null
}
