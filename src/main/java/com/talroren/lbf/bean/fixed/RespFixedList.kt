/*
 * Returns a list of fixed-investment plans as FixedBean, the same type RespFixedDetail uses for
 * one plan, plus a summary.
 */
package com.talroren.lbf.bean.fixed

import androidx.annotation.Keep
import com.syreno.libs.base.bean.BaseResponse
import com.talroren.lbf.bean.fixed.pub.FixedBean
import com.talroren.lbf.bean.fixed.pub.FixedSummaryBean

import java.util.ArrayList

@Keep
class RespFixedList : BaseResponse() {
    //汇总信息
    var summary: FixedSummaryBean? = null
    //定投列表
    var list: ArrayList<FixedBean>? = null

}
