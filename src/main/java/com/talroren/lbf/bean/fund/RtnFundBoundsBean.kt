/*
 * Holds one page of fund dividend distribution records, with its paging values kept as strings.
 */
package com.talroren.lbf.bean.fund

import com.talroren.lbf.bean.net.RespQryFundDividendsItem
import com.vise.xsnow.http.mode.b_2

class RtnFundBoundsBean(var empty: String) : b_2() {
    var pageIndex: String = ""
    var pageCount: String = ""
    var size: String = ""
    /**
     * Starts as an empty list, so it is never null.
     */
    var fundDividendDistrList: List<RespQryFundDividendsItem> = ArrayList()
}
