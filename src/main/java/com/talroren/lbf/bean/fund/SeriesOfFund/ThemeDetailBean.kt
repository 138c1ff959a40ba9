/*
 * Theme fund detail response: name, description and an initially empty entry list.
 */
package com.talroren.lbf.bean.fund.SeriesOfFund

import com.vise.xsnow.http.mode.b_2

class ThemeDetailBean : b_2() {
    var themeFundName = ""
    var themeFundDesc = ""
    var roseBeanList = ArrayList<ThemeDetailInnerBean>()
}
