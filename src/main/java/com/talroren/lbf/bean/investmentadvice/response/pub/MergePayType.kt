/*
 * An enum of card payment categories, where each constant's className is the same as its own name.
 */
package com.talroren.lbf.bean.investmentadvice.response.pub

enum class MergePayType(val className: String) {

    //充值
    Recharge("Recharge"),
    //合并支付
    MergePay("MergePay"),
    //仅限大e宝的卡
    OnlyLhb("OnlyLhb"),
    //不支持合并支付的卡
    UnPay("UnPay")

}
