/*
 * Carries one payment card's details in a response: bank names, account forms, per-payment and
 * daily limits, and a set of flags. Every field is mutable and is either nullable or has a
 * default, and isTreasure is the only computed member.
 */
package com.talroren.lbf.bean.investmentadvice.response.pub

import com.syreno.libs.base.bean.BaseResponse

class BankCard : BaseResponse() {

    /**
     * 银行卡名
     */
    var bankName: String? = null
    /**
     * 银行卡短名
     */
    var shortName: String? = null
    /**
     * 统一代码
     */
    var bankNo: String? = null
    /**
     * 银行账号ID
     */
    var tradeAccount: String? = null

    var paymentMethod: String? = null
    /** 利活宝（treasure）支付 */
    val isTreasure: Boolean
        get() = "treasure" == paymentMethod

    var bankCardId: String? = null

    var bankAccountEncrypt: String? = null
    //显示
    var bankAccountFormat: String? = null
    //不加密
    var bankAccount: String? = null

    var img: String? = null

    var bankFormat: String? = null

    var valid: Boolean = false

    var payType: Boolean = false

    var lastUsed: Boolean = false

    var icon: String? = null

    var agreementId: String? = null

    var protocolNo: String? = null

    //是否需要签约 true ：需要签约 false：不需要签约
    var needSign: Boolean = false

    var channelCode: String? = null

    var cardTypeName: String? = null

    var cardType: String? = null

    var amountLimitFormat: String? = null

    /**
     * The numeric limits stay nullable, so null means no value was set. The matching Format
     * strings are separate fields and are not computed from these numbers.
     */
    var perMaxAmount: Double? = null

    var perMaxAmountFormat: String? = null

    var dayMaxAmount: Double? = null

    var dayMaxAmountFormat: String? = null

    /**
     * This is a plain string, and nothing here converts it to the MergePayType enum.
     */
    var mergePayType: String? = null

    var useMergePayFlag = false

    var bankCardIsGray: Boolean = false

    var treasure: Boolean = false//是否是余利宝 true是 false不是

    //买入限额
    var purchaseLimit: String? = null

    //判断此卡是否从花期卖出转跳过来的
    var needChange: Boolean = false

    //显示金额
    var shareFormat: String? = null
    //原金额
    var share: String? = null
    //是否已经展示弹窗
    var exist: Boolean = false

    //是否追加买入
    var add: Boolean = false

    //可提升额度
    var canPromoteAmount: Double? = null

    //是否支持选择
    var canSelect: Boolean = false
    //银行卡描述
    var cardTypeDescribe: String? = null
}
