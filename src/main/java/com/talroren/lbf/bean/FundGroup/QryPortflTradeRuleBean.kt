package com.talroren.lbf.bean.FundGroup

import com.vise.xsnow.http.mode.b_2

class QryPortflTradeRuleBean(
        var empty :String,
) : b_2() {
    /**
     * Each date is display text such as "+3 days", not a parsed date value.
     */
    var purchaseDate: String = "" // 购买生效日期 例如已购买时显示 +3天赎回
    var confirmDate: String = "" // 份额确认日期 例如：+7天份额确认，预计02月28日
    var profitDate: String = "" // 收益时间 例如 +1天开始计算收益
    var repurDate: String = "" // 赎回生效日期 例如 +7天赎回生效，预计03月03日
    var repurConfirmDate: String = "" // 赎回到账时间 例如到账时间：通常赎回一二天后到账，预计03月05日
    var arrivalDate: String = "" // 赎回到账时间 例如 +2天后到账，预计02月23日
    /**
     * Starts empty, so an absent list reads as no entries rather than null.
     */
    var portflDeatilList = ArrayList<PortflDetailBean>()
}
