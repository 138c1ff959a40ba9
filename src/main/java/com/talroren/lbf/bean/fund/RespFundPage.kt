/*
 * Same shape as RespFundOptionalList: a nullable FundOptionalBean list and a total defaulting to
 * 0.
 */
package com.talroren.lbf.bean.fund

import com.syreno.libs.base.bean.BaseResponse
import com.talroren.lbf.bean.fund.pub.FundOptionalBean

import java.util.ArrayList

class RespFundPage : BaseResponse() {
    var list: ArrayList<FundOptionalBean>? = null
    var total: Int = 0
}
