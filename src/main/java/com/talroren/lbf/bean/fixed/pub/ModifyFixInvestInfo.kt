/*
 * Extends BaseDataBean rather than the BaseBean used by the other beans in this package. It holds
 * a nullable BankCard object alongside the amount, next pay date and period codes as nullable
 * Strings.
 */
package com.talroren.lbf.bean.fixed.pub

import com.syreno.libs.base.bean.BaseDataBean
import com.talroren.lbf.bean.investmentadvice.response.pub.BankCard

//修改信息返回
class ModifyFixInvestInfo : BaseDataBean() {

    var cardInfo: BankCard? = null

    var amount: String? = null

    var amountFormat: String? = null
    //下次定投日期
    var nextPayDate: String? = null

    //交易频率（“周，月”）
    var periodCode: String? = null
    //周期子描述
    var periodChildCode: String? = null
}
