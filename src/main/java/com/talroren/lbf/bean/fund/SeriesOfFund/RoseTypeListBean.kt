/*
 * Response pairing a roseName with a roseTypeList that starts empty.
 */
package com.talroren.lbf.bean.fund.SeriesOfFund

import com.vise.xsnow.http.mode.b_2

data class RoseTypeListBean(
        var roseName: String
) : b_2() {
    var roseTypeList = ArrayList<RoseTypeListInnerBean>()
}
