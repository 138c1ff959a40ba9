/*
 * Response with fund entries; size starts at 1 while fundBeanList starts empty.
 */
package com.talroren.lbf.bean.fund.SeriesOfFund

import com.vise.xsnow.http.mode.b_2

class SeriesOfFundListBean :b_2() {
    var size = 1
    var fundBeanList = ArrayList<SeriesOfFundInnerBean>()
}
