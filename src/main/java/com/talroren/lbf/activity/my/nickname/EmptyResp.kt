/*
 * Reply type for calls that return only a code and a message.
 */
package com.talroren.lbf.activity.my.nickname

import com.talroren.lbf.bean.base.BaseResponse

data class EmptyResp(private val code: String = "", private val msg: String = ""):
    BaseResponse(code, msg)
