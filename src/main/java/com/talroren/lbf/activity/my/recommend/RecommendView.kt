/*
 * Recommender screen callbacks; onRequestFinished fires on every reply, before any success or
 * failure callback.
 */
package com.talroren.lbf.activity.my.recommend

import com.talroren.lbf.presenter.view.LoadingView

/**
 * @description 推荐人
 */
interface RecommendView : LoadingView {
    /** 查询推荐人成功*/
    fun onRecommendCodeLoaded(recommendCode: String?)

    /** 提交成功*/
    fun onBindSuccess()

    /** 提交失败*/
    fun onBindError()

    fun onRequestFinished()
}
