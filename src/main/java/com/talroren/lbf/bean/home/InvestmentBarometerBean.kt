package com.talroren.lbf.bean.home

import com.syreno.libs.base.bean.BaseDataBean

/**
 * 引导关注 对象
 */
class InvestmentBarometerBean : BaseDataBean() {
    /**
     * 引导关注id
     */
    var investmentBarometerId = ""

    /**
     * 跳转类型
     */
    var jumpType: String? = ""

    /**
     * 跳转类型格式
     */
    var jumpTypeFormat = ""

    /**
     * 公告标题
     */
    var text = ""

    /**
     * 图片
     */
    var photo: String? = ""

    /**
     * 指标类型
     */
    var indexType = ""

    /**
     * 指标类型(格式化)
     */
    var indexTypeFormat = ""

    /**
     * 指标值
     */
    var indexValue = ""

    /**
     * 指标值（格式化）
     */
    var indexValueFormat = ""

    /**
     * 费率值
     */
    var rateValue = ""

    /**
     * 费率值（格式化）
     */
    var rateValueFormat = ""

    /**
     * 展示描述
     */
    var recommendReason: String? = null

    /**
     * 顶部图片
     */
    var productTopPhoto = ""

    /**
     * 卡片图片
     */
    var productCardPhoto = ""

    /**
     * 详情页描述
     */
    var productDetailText = ""

    /**
     * 分享链接
     */
    var shareUrl = ""

    /**
     * 基金Code
     */
    var fundCode = ""

    /**
     * 基金名称
     */
    var fundName = ""

    /**
     * H5
     */
    var h5Url = ""

    /**
     * app
     */
    var appUrl = ""

    /**
     * App版本号
     */
    var appVersion = ""

    /**
     * 是否需要登录
     */
    var needLogin = false

    /**
     * 是否表头
     */
    var header = false
}
