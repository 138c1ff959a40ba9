/*
 * Response with an optional recommendCode; respCode and respMessage pass straight to
 * BaseResponse's constructor.
 */
package com.talroren.lbf.bean

import com.talroren.lbf.bean.base.BaseResponse

class RecResp(
    var recommendCode: String? = null,
    respCode: String,
    respMessage: String
) : BaseResponse(respCode, respMessage)
