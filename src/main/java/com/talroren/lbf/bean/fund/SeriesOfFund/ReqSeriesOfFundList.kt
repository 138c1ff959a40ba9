/*
 * Paged request for a theme fund list, filtered by theme code and period type; unless changed, it
 * asks for page 1 with 15 items.
 */
package com.talroren.lbf.bean.fund.SeriesOfFund

import com.talroren.lbf.bean.base.BaseRequest

class ReqSeriesOfFundList(reqId: String, reqUrl: String) : BaseRequest(reqId, reqUrl) {
    /**
     *  收益周期
     */
    var periodType: String = ""
    /**
     *  主题基金代码
     */
    var themeFundCode: String = ""

    /**
     *  页码
     */
    var pageIndex = 1
    /**
     *  页容量
     */
    var pageCount = 15

}
