package com.talroren.lbf.activity.my.recommend

/**
 * @description 推荐人
 */
interface RecommendPresenter {

    /**
     * 开始查询推荐人
     */
    fun start()

    /** 绑定推荐人 */
    fun bindRecommendCode(recommendCode: String)
}
