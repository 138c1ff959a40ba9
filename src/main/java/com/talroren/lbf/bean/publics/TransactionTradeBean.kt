package com.talroren.lbf.bean.publics

import com.syreno.libs.base.bean.BaseDataBean

/**
 * 交易记录对象展示
 */
class TransactionTradeBean : BaseDataBean() {
    /**
     * --标题
     */
    var businessTypeFormat: String? = null

    /**
     * --标题格式化
     */
    var titleFormat: String? = null

    /**
     * -回款金额
     */
    var value: Double? = null

    /**
     * -回款金额
     */
    var valueFormat: String? = null

    /**
     * -交易状态-Format
     */
    var tradeStateFormat: String? = null

    /**
     * -交易状态
     */
    var tradeState: String? = null

    /**
     * -交易渠道-Format
     */
    var tradeChannelFormat: String? = null

    /**
     * -交易日期-Format
     */
    var tradeDateFormat: String? = null

    /**
     * -是否可以撤销true-是，false-否，不传为否
     */
    var cancel = false

    /**
     * -交易订单号
     */
    var orderNo: String? = null

    /**
     * 业务类型
     */
    var businessType: String? = null

    /**
     * 交易的基金代码
     */
    var fundCode: String? = null

    /**
     * 基金名称
     */
    var fundNameFormat: String? = null

    /**
     * -辅助产品类型
     */
    var businessAssistType: String? = null
}
