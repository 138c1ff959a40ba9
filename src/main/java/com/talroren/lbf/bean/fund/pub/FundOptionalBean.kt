/*
 * Holds one fund's code, name, type, daily rate, net value, value date and one-year rate, each raw
 * string paired with a display string.
 */
package com.talroren.lbf.bean.fund.pub

import com.syreno.libs.base.bean.BaseDataBean

/**
 * 基金
 */
class FundOptionalBean : BaseDataBean() {
    /**
     * Every field except operateType starts as an empty string rather than null.
     */
    var fundCode: String = ""
    var fundName: String = ""
    var fundType: String = ""
    //日涨幅
    var dayRateValue: String = ""
    //日涨幅Format
    var dayRateValueFormat: String = ""
    //单位净值
    var nav: String = ""
    //单位净值Format
    var navFormat: String = ""
    //净值日期
    var navDay: String = ""
    //净值日期Str
    var navDayFormat: String = ""
    //近1年涨幅
    var recentlyYearRateValue: String = ""
    //近1年涨幅Str
    var recentlyYearRateValueFormat: String= ""

    /**
     * 操作类型
     */
    var operateType:String?=null
}
