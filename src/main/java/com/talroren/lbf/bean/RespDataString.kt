/*
 * Response wrapper whose payload is a single string, empty by default.
 */
package com.talroren.lbf.bean

import com.syreno.libs.base.bean.BaseResponse

class RespDataString : BaseResponse() {

    var data: String = ""
}
