/*
 * One income row; only mmddIncomeDate is in the constructor, so equals, hashCode and toString use
 * it alone.
 */
package com.talroren.lbf.bean.income

data class IncomeDetailBean(var mmddIncomeDate: String) {
    var yyyymmddIncomeDate: String = ""
    var incomeRate: String = "" // 实现收益率
    var interestIncomeRate: String = "" // 计息收益率
    var dayIncome: String = "" // 收盘万份单位/每日收益
    var interestIncome: String = "" // 累计七日年化/累计收益
    var interestEndFlag: String = ""// 计息截止标志
}
