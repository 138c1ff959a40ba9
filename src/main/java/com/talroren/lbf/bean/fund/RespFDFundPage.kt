/*
 * Combines a page of fund entries in productPage with followedFundCodeList; both stay null when
 * absent, and the nested page's total defaults to 0.
 */
package com.talroren.lbf.bean.fund

import com.syreno.libs.base.bean.BaseDataBean
import com.syreno.libs.base.bean.BaseResponse
import com.talroren.lbf.bean.fund.pub.FundOptionalBean

import java.util.ArrayList

/**
 * 基金产品分页及已关注基金代码
 */
class RespFDFundPage : BaseResponse() {
    var followedFundCodeList: ArrayList<String>? = null
    var productPage: FundOptionalData? = null

    class FundOptionalData : BaseDataBean() {
        var list: ArrayList<FundOptionalBean>? = null
        var total: Int = 0
    }
}
