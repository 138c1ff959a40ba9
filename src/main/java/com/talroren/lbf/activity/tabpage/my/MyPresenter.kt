/*
 * Declares the presenter contract for the My tab: lifecycle calls, loading and refreshing data,
 * the asset-visibility toggle and a login check.
 */
package com.talroren.lbf.activity.tabpage.my

interface MyPresenter {
    /** 开始 */
    fun start()

    /** 销毁 */
    fun destroy()

    /** 加载数据 */
    fun loadData()

    /** 刷新数据 */
    fun refreshData()

    /**隐藏显示金额*/
    fun toggleEyes()

    /** 根据本地开关显示或隐藏资产 */
    fun applyAssetVisibility()

    fun hasLogin(): Boolean
}
