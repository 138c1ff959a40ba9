/*
 * Trade-list response: orderList of PortflOrderBean starts empty, and size starts at 1.
 */
package com.talroren.lbf.bean.FundGroup

import com.talroren.lbf.bean.base.BaseResponse

data class RespPortflTradeListBean(
        var emtry : String
) : BaseResponse() {

    var orderList:List<PortflOrderBean> = ArrayList()

    var size = 1
}
