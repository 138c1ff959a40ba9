/*
 * Entry of roseTypeList; data-class equality compares roseName only, not roseType.
 */
package com.talroren.lbf.bean.fund.SeriesOfFund

data class RoseTypeListInnerBean(
        var roseName: String
) {
    var roseType = ""
}
