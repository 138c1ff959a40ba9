package com.talroren.lbf.activity.tabpage.newmy

import com.talroren.lbf.bean.my.RespAssetLabelList

/**
 * 标签布局绑定协议，允许 [NewMyLoggedInPresenter] 与 [NewMyLoggedOutPresenter]
 * 以统一方式处理 Fragment 推送的最新标签数据。
 */
interface NewMyDataCallback {
    /**
     * Binds label display.
     *
     * - 会用到 [RespAssetLabelList.memberLevel]（会员等级颜色/图标）
     * - 会用到 [RespAssetLabelList.assetLabelList]（标签列表）
     * - 会用到 [RespAssetLabelList.userState]
     */
    fun bindData(data: RespAssetLabelList)
}
