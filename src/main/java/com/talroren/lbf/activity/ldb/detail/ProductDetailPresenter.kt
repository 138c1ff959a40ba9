package com.talroren.lbf.activity.ldb.detail

/**
 * 产品页 Presenter 接口
 */
interface ProductDetailPresenter {
    /**
     * 启动
     */
    fun start()

    /**
     * 获取产品ID
     */
    fun getProductId(): String

    /**
     * 分享产品
     */
    fun requestShareProduct()

    /**
     * 销毁
     */
    fun destroy()

    /**
     * 无参请求
     */
    fun requestZeroParameters()
}
