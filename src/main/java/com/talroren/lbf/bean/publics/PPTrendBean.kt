package com.talroren.lbf.bean.publics

import com.syreno.libs.base.bean.BaseDataBean

/**
 * 资产收益统计展示
 */
class PPTrendBean : BaseDataBean() {
    /**
     * -持有收益
     */
    var holdProfit = 0f

    /**
     * -持有收益
     */
    var holdProfitFormat: String? = null

    /**
     * -累计收益
     */
    var totalProfit = 0f

    /**
     * -累计收益
     */
    var totalProfitFormat: String? = null

    /**
     * -当日收益
     */
    var dayIncome = 0f

    /**
     * -当日收益
     */
    var dayIncomeFormat: String? = null

    /**
     * -预期收益日期
     */
    var incomeDate: String? = null

    /**
     * -预期收益日期format
     */
    var incomeDateFormat: String? = null

    /**
     * 是否显示分红按钮，true-是，false-否，不传为否
     */
    var showDividendFlag = false

    /**
     * 是否显示业务切换页面
     */
    var showBusinessTypeFlag = false

    /**
     * -具体业务类型
     */
    var businessType: String? = null
}
