package com.talroren.lbf.bean.fund

import com.talroren.lbf.bean.net.RespStockinvList
import com.vise.xsnow.http.mode.b_2

/**
 * As a data class, equality, hashCode and toString cover only empty, so two positions with
 * different percentages or lists compare equal. Lists start empty, never null, while the status
 * fields start null.
 */
data class RtnFundDetailPosition(var empty: String) : b_2() {
    //基金状态 1 只展示修改文案 不可购买修改 4-->基金详情页面不展示该功能 5--基金组合不展示
    var fundCurState: String? = null
    //基金类型
    var fundType: String? = null
    //是否是渠道
    var isSalesAgent: String? = null
    //收益日期
    var stockinvDate: String? = null
    //资产配置title
    var zcTitle: String? = null
    //股票占基金资产净值比例
    var stockpercent: String = ""
    //债券占基金资产净值比例
    var debtpercent: String = ""
    //现金占基金资产净值比例
    var cashpercent: String = ""
    //资产净值（总资产）
    var netasset: String = ""
    //行业
    var industryInfo: List<IndustryInfoBean> = ArrayList()
    //重仓
    var heavyDebtInfo: List<IndustryInfoBean> = ArrayList()
    //债券持仓
    var stockinvList: List<RespStockinvList> = ArrayList()
}
