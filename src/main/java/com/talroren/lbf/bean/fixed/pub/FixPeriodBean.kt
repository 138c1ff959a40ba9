/*
 * Holds an optional java.util.ArrayList of PeriodBean entries plus default period and pay-date
 * values. The constructor requires an empty String argument, and defaultNextPayDateFormat starts
 * as a non-null empty String.
 */
package com.talroren.lbf.bean.fixed.pub

import com.talroren.library.bean.base.BaseBean

import java.util.ArrayList

class FixPeriodBean(var empty: String) : BaseBean() {

    var periodList : ArrayList<PeriodBean>? = null

    var defaultPeriodCode : String? = null
    var defaultPeriodChildCode : String? = null
    var defaultNextPayDate : String? = null
    var defaultNextPayDateFormat : String = ""

}
