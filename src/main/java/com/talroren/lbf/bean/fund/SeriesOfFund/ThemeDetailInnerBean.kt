/*
 * Theme detail entry; data-class equality compares roseName only, ignoring roseType and rose.
 */
package com.talroren.lbf.bean.fund.SeriesOfFund

data class ThemeDetailInnerBean(
        var roseName: String
) {
    var roseType = ""
    var rose = ""
}
