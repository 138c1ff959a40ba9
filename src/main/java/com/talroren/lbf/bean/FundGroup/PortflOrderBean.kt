package com.talroren.lbf.bean.FundGroup

/**
 * 类描述：基金组交易记录列表
 */
data class PortflOrderBean(
    var emtry:String,
) {
    var orderId: String = ""// 订单id
    var transType: String = ""// 交易类型  有意义
    var transTypeCode: String = ""// 交易类型 misc
    /**
     * Time is kept as text in yyyy-MM-dd HH:mm:ss form and has to be parsed before any comparison
     * or sorting.
     */
    var transTime: String = ""// 交易提交时间 格式yyyy-MM-dd HH:mm:ss orderTime
    var portflCode: String = ""// 组合标记
    var transStatus: String = ""// 交易状态 有意义
    var transStatusDes: String = ""// 交易状态描述
    /**
     * Only meaningful when the transaction failed; otherwise it may be empty.
     */
    var retMessage: String = ""// 状态描述，交易失败时才有意义
    /**
     * Paired with transStatus; this code, not the display text, decides which buttons appear.
     */
    var transStatusCode: String = ""//	状态码，对应transStatus,用于确定包含哪些按钮 status
    var transBuyType: String = ""// 购买方式 miscBuyType
    var transAmount: String = ""// 交易份额|金额 有意义
    var productId: String = ""// 是否有基金id productId
}
