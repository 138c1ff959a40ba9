/*
 * Asks for one page of income by page index and product code, returning nothing.
 */
package com.talroren.lbf.activity.assets.fundgrouppositionsdetail.incomelist

/**
 * 组合每日收益列表的分页请求
 */
interface IncomeListPresenter {
    fun loadIncomeList(pageIndex: Int, proCode: String)
}
