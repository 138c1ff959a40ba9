/*
 * Daily income response: totalIncome and a PortflIncomeDetailBean list both start empty, and size
 * starts at 1.
 */
package com.talroren.lbf.bean.FundGroup

import com.talroren.lbf.bean.base.BaseResponse

data class RtnPortflIncomeDetailListBean(
        var emtry : String
) : BaseResponse() {

    var size = 1
    var totalIncome = ""
    var portflIncomeDetailBeanList: List<PortflIncomeDetailBean> = ArrayList()
}
