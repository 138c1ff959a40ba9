/*
 * Aggregate figures for fixed plans: failCount is a non-null Int starting at 0, while count stays
 * a nullable String.
 */
package com.talroren.lbf.bean.fixed.pub

import com.talroren.library.bean.base.BaseBean

class FixedSummaryBean(var empty: String) : BaseBean() {

    var count :String? = null

    var failCount :Int = 0

    //累计投入金额
    var amount :String? = null
    var amountFormat :String? = null
}
