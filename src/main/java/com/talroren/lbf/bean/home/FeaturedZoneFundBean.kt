package com.talroren.lbf.bean.home

import com.syreno.libs.base.bean.BaseDataBean

/**
 * 产品专区 基金产品
 */
class FeaturedZoneFundBean:BaseDataBean() {
    /**
     * 专区id
     */
    var featuredZoneId = ""
    /**
     * 排序
     */
    var sorter = 0
    /**
     * 样式类型   1-xx收益，x年即可实现财富自由    2-搭配xxx 一键在手,资金掌控零触       3-xx收益，内扣xx费用+赚钱效应，赢更多
     */
    var type = 1
    /**
     * 基金名称
     */
    var fundName = ""
    /**
     * 基金code
     */
    var fundCode = ""
    /**
     * 推荐理由
     */
    var recommendReason = ""
    /**
     * 指标类型
     */
    var indexType = ""
    /**
     * 指标类型 (格式化)
     */
    var indexTypeFormat = ""
    /**
     * 指标值
     */
    var indexValue = ""
    /**
     * 指标值 (格式化)
     */
    var indexValueFormat = ""
    /**
     * 费率值
     */
    var rateValue = ""
    /**
     * 费率值 (格式化)
     */
    var rateValueFormat = ""
}
