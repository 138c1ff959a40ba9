/*
 * Request that sends one theme fund code, with id and URL handed to BaseRequest.
 */
package com.talroren.lbf.bean.fund.SeriesOfFund

import com.talroren.lbf.bean.base.BaseRequest

class ReqSeriesOfFundDetail(reqId: String, reqUrl: String) : BaseRequest(reqId, reqUrl) {
    /**
     *  主题基金代码
     */
    var themeFundCode: String = ""

}
