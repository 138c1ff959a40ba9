/*
 * Describes one scheduled redemption plan, where every field except treasure is a nullable String
 * starting as null. Several values come in pairs, such as accumulatedRedeemShare and
 * accumulatedRedeemShareFormat, and each pair is stored independently with no derivation between
 * its members.
 */
package com.talroren.lbf.bean.fixed.pub

import com.talroren.library.bean.base.BaseBean

//定期赎回计划
class FixedRedeemPlanBean : BaseBean() {

    var tradeAccount: String? = null
    //状态
    var status: String? = null
    //计划名称
    var planName: String? = null
    //赎回说明
    var redeemDesc: String? = null
    //单次赎回份额
    var singleRedeemShare: String? = null
    //下次赎回日期
    var nextRedeemDate: String? = null
    /**
     * Non-null and false by default, unlike the Boolean? treasure in FixedTradeBean, so readers of
     * this bean never see null.
     */
    var treasure: Boolean = false
    //计划所属机构
    var bankName: String? = null
    //赎回周期
    var redeemCycle: String? = null
    var capitalSource: String? = null
    var stateChangeDateFormat: String? = null
    //协议编号
    var protocolNo: String? = null
    var fundCode: String? = null
    var fundName: String? = null
    //累计金额
    var accumulatedRedeemAmount: String? = null
    var accumulatedRedeemAmountFormat: String? = null
    //累计份额
    var accumulatedRedeemShare: String? = null
    var accumulatedRedeemShareFormat: String? = null
    //累计赎回次数
    var accumulatedRedeemCount: String? = null
    var nextRedeemDateFormat: String? = null
    //清算日提示
    var clearDay: String? = null
    var unHoldRemind: String? = null
    var bankFormat: String? = null
}
