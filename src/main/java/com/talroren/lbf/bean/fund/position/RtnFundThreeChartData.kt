/*
 * Response data class for chart data: resultList starts as an empty ArrayList and count at zero,
 * while flag and the lettered estNav and fundUnvtBase strings default to null, so readers must
 * null-check them.
 */
package com.talroren.lbf.bean.fund.position

import com.talroren.lbf.bean.fund.TimechartBean
import com.vise.xsnow.http.mode.BaseResponse2

data class RtnFundThreeChartData(var empty: String) : BaseResponse2() {
    var resultList: ArrayList<TimechartBean> = ArrayList()
    var count: Int = 0
    var flag: String? = null
    var estNavA: String? = null
    var estNavB: String? = null
    var estNavC: String? = null
    var estNavD: String? = null
    var fundUnvtBase: String? = null
    var fundUnvtBaseA: String? = null
    var fundUnvtBaseB: String? = null
    var fundUnvtBaseC: String? = null
    var fundUnvtBaseD: String? = null
}
