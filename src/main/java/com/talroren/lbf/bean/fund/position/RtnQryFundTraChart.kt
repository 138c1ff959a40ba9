/*
 * Response data class for fund trend charts holding three lists, each nullable but starting as an
 * empty list, so null appears only once a null is assigned.
 */
package com.talroren.lbf.bean.fund.position

import com.talroren.lbf.bean.net.RespFundNavList
import com.talroren.lbf.bean.net.RespFundTotalList
import com.vise.xsnow.http.mode.BaseResponse2

/**
 * 基金走势 月走势等
 */
data class RtnQryFundTraChart(var empty: String) : BaseResponse2() {
    var fundTotalList: List<RespFundTotalList>? = ArrayList()   //走势列表基金列表
    var hsList: List<RespFundTotalList>? = ArrayList()//对照列表基金列表
    var fundNavList: List<RespFundNavList>? = ArrayList()   //基金净值列表
}
