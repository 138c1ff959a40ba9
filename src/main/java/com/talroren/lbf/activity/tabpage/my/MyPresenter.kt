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
}
