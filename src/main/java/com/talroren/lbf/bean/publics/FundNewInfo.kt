/*
 * Describes a fund for display: code, name, nav and its date, receipt dates, product, risk and
 * fund type, a minimum hold amount and a list of LabelBean protocol entries. Most values are
 * nullable and start as null, while the treasure and investFlag flags start as false and stay
 * false unless set.
 */
package com.talroren.lbf.bean.publics

import com.syreno.libs.base.bean.BaseDataBean

/**
 * 基金详情
 */
class FundNewInfo : BaseDataBean() {
    /**
     * Defaults to false, so it reads as false until a value is assigned.
     */
    var treasure = false

    /**
     * -收益日期
     */
    var navDate: String? = null

    /**
     * -收益日期格式化
     */
    var navDateFormat: String? = null

    /**
     * -到账日期
     */
    var receiptDate: String? = null

    /**
     * -code
     */
    var fundCode: String? = null

    /**
     * -name
     */
    var fundName: String? = null

    /**
     * -业务类型
     */
    var businessType: String? = null

    /**
     * -净值
     */
    var nav: Double? = null

    /**
     * -净值格式化
     */
    var navFormat: String? = null

    /**
     * -一类二类性质
     */
    var prodType: String? = null

    /**
     * -一类二类性质格式化
     */
    var prodTypeFormat: String? = null

    /**
     * 风险等级
     */
    var riskLevel: String? = null

    /**
     * 风险等级名称
     */
    var riskLevelName: String? = null

    /**
     * 风险等级名称格式化
     */
    var riskLevelNameFormat: String? = null

    /**
     * 是否可以投资，true可投资，false不可投资
     */
    var investFlag = false

    /**
     * 基金类型
     */
    var fundType: String? = null

    /**
     * 基金类型名称
     */
    var fundTypeName: String? = null

    /**
     * 基金最小持仓金额
     */
    var minHoldAmount: Double? = null

    /**
     * 基金协议列表
     */
    var protocolList: List<LabelBean>? = null

    /**
     * 宝钱包到账时间
     */
    var receiptDateTreasure: String? = null
}
