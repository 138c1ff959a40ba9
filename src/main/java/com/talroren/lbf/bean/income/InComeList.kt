/*
 * Carries IncomeDetailBean rows and a size string as a b_2 response.
 */
package com.talroren.lbf.bean.income

import com.vise.xsnow.http.mode.b_2

class InComeList : b_2() {
    /**
     * The output leaves out size.
     */
    override fun toString(): String {
        return "InComeList(incomeDetailBeanList=$incomeDetailBeanList)"
    }

    var incomeDetailBeanList: ArrayList<IncomeDetailBean>? = ArrayList()
    var size: String = ""
}
