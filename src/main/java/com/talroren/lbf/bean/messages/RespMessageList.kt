/*
 * Message list response holding a total count and a nullable item list.
 */
package com.talroren.lbf.bean.messages

import com.syreno.libs.base.bean.BaseResponse

import java.util.ArrayList

class RespMessageList : BaseResponse() {
    val total: Int = 0
    val list: ArrayList<MessageBean>? = null
}
