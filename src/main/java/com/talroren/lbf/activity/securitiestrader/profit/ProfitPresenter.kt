/*
 * Paged loads of dividends and ranking; true restarts at page one.
 */
package com.talroren.lbf.activity.securitiestrader.profit

interface ProfitPresenter {
    fun loadDividends(isRefresh: Boolean)

    fun loadRanking(isRefresh: Boolean)
}
