/*
 * Response for the My page with avatar, nickname, a function version tip and two icon lists.
 */
package com.talroren.lbf.bean.my

import com.syreno.libs.base.bean.BaseResponse
import com.talroren.lbf.bean.home.FunctionIconBean

import java.util.ArrayList

class RespMyService : BaseResponse() {
    // 头像
    var pictureUrl: String = ""

    // 用户昵称
    var nickName: String? = ""

    // 功能版本标识
    var functionVersionTip: String = ""

    /**
     * Both icon lists default to null, so check them before use.
     */
    var myServiceList: ArrayList<FunctionIconBean>? = null

    var commonFunctionList: ArrayList<FunctionIconBean>? = null
}
