package com.talroren.lbf.bean.FundGroup

// 组合基金每日收益
data class PortflIncomeDetailBean(
        var emtry:String
) {
    /**
     * Each field defaults to an empty string, so a missing value shows as blank rather than null.
     */
    var yyyymmddIncomeDate: String = ""// 时间戳：每日日期 yyyymmddIncomeDate
    var dayIncome: String = ""// 	日收益额度 dayIncome
    var dayTotalIncome: String = ""// 	每天总收益额度 dayTotalIncome
}
