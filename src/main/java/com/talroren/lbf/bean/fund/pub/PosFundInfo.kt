package com.talroren.lbf.bean.fund.pub

import com.talroren.library.bean.base.BaseBean

/**
 * 持仓基金
 */
class PosFundInfo : BaseBean() {
    var fundCode: String? = null //基金代码
    var fundName: String? = null //基金名称
    var fundType: String? = null //基金类型
    var navDate: String? = null  //净值日期
    var navDateFormat: String? = null  //净值日期
    var nav: String? = null //单位净值
    var navFormat: String? = null //单位净值
    var rate: String? = null //日涨幅
    var rateFormat: String? = null // 日涨幅
    var dividendMethod: String? = null // 分红方式
    var dividendMethodDes: String? =
        null // 分红方式描述
    /**
     * fixedInvest and fixInvestFlag are two separate flags that both default to false; setting one
     * never updates the other.
     */
    var fixedInvest: Boolean = false // 定投标志
    var fixInvestFlag: Boolean = false // 定投标志
    var useableFlag: Boolean = false // 启用标志
    /**
     * agent and buy carry no comment of their own; buy is kept apart from buyFlag and the two may
     * differ.
     */
    var agent: Boolean = false
    var buy: Boolean = false
    var buyFlag: Boolean = false // 可购买标志
    var dividendFlag: Boolean = false // 可分红标志
    var currencyFlag: Boolean = false // 可使用活期理财标志
}
