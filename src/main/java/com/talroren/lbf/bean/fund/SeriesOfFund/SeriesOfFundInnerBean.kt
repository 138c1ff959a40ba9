/*
 * Fund list entry; data-class equality compares rose only, and copy resets the body fields to
 * empty.
 */
package com.talroren.lbf.bean.fund.SeriesOfFund

 data class  SeriesOfFundInnerBean (
        var rose :String
         ){
        var code = ""
        var name = ""
        var roseType = ""
        var roseName = ""
        var minAmt = ""
}
