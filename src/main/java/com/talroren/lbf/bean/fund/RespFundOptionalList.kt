/*
 * Holds a page of FundOptionalBean entries; list is null until set, and total defaults to 0.
 */
package com.talroren.lbf.bean.fund

import com.syreno.libs.base.bean.BaseResponse
import com.talroren.lbf.bean.fund.pub.FundOptionalBean

import java.util.ArrayList

class RespFundOptionalList : BaseResponse() {
    var list: ArrayList<FundOptionalBean>? = null
    var total: Int = 0
}
