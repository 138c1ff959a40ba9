package com.talroren.lbf.bean.home

import com.syreno.libs.base.bean.BaseDataBean

/**
 * 资产概述
 */
class HomeAssetSummary:BaseDataBean() {
    /**
     * 总资产(元)
     */
    var marketValue = ""
    /**
     * 总资产(格式化)
     */
    var marketValueFormat = ""
    /**
     * 昨日收益
     */
    var dayProfit = ""
    /**
     * 昨日收益(格式化)
     */
    var dayProfitFormat = ""
    /**
     * 累计收益
     */
    var day = ""
    /**
     * 累计收益(格式化)
     */
    var dayFormat = ""
}
