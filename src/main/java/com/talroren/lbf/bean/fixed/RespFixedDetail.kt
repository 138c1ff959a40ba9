/*
 * Returns one fixed-investment plan with its trade records; both start null until filled in.
 */
package com.talroren.lbf.bean.fixed

import androidx.annotation.Keep
import com.syreno.libs.base.bean.BaseResponse
import com.talroren.lbf.bean.fixed.pub.FixedBean
import com.talroren.lbf.bean.fixed.pub.FixedTradeBean

import java.util.ArrayList

@Keep
class RespFixedDetail : BaseResponse() {
    //定投信息
    var fixedInvest: FixedBean? = null
    //交易记录
    var tradeList: ArrayList<FixedTradeBean>? = null

}
