package com.talroren.lbf.bean.firstpage

/**
 * 投顾观点
 * @param G_image String
 * @param ldb_income_image String 第一次加载的背景图
 * @param link String 跳转头寸
 * @param productCode String 基金代码
 * @param productName String 基金名称
 * @param productType String 基金类型
 * @param productVal String 年化收益率
 * @param productValName String 年化收益率显示
 * @param qualifiedInvestorFlag String 用户是否是合格投资者
 * @param qualifiedInvestorUrl String 合格投资者链接
 * @param recommendReason String 推荐理由
 * @param unit String 单位
 */
data class FirstPageJingPinViewDataInnerBean(val empty:Int = 0){

    /**
     * All fields sit in the class body, so the generated equals, hashCode, toString and copy only
     * see empty; two beans with different products still compare equal and copy() drops every
     * field.
     */
    var moduleCode: String? = null
    var G_image: String? = null
    var ldb_income_image: String? = null
    var link: String? = null
    var productCode: String? = null
    var productName: String? = null
    var productType: String? = null
    var productVal: String? = null
    var productValName: String? = null
    /**
     * Kept as String, so any flag check compares text and null means no value was set.
     */
    var qualifiedInvestorFlag: String? = null
    var qualifiedInvestorUrl: String? = null
    var recommendReason: String? = null
    var unit: String? = null
    var yieldType: String? = null
}
