package com.talroren.lbf.bean.fund

import com.vise.xsnow.http.mode.b_2

/**
 * 基金公告
 */
data class RtnQryFundNoticeList(var empty: String) : b_2() {


    /**
     * 公告对象集合
     */
    var annoList: List<Map<String, Any>> = ArrayList()
}
