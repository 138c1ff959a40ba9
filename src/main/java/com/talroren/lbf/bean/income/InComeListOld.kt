/*
 * Same shape as InComeList but built on BaseResponse; toString still prints the InComeList name.
 */
package com.talroren.lbf.bean.income

import com.talroren.lbf.bean.base.BaseResponse

class InComeListOld : BaseResponse() {
    override fun toString(): String {
        return "InComeList(incomeDetailBeanList=$incomeDetailBeanList)"
    }

    var incomeDetailBeanList: ArrayList<IncomeDetailBean>? = ArrayList()
    var size: String = ""
}
