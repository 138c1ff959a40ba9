/*
 * Welfare section bean extending FirstPageBaseBean, with an item list that is null until assigned.
 */
package com.talroren.lbf.bean.firstpage

import java.util.ArrayList

data class FirstPageExclusiveWelfareViewBean(val empty: Int = 0) : FirstPageBaseBean() {
    var welfare_group1: ArrayList<FirstPageExclusiveWelfareInnerBean>? = null
}
