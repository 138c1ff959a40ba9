/*
 * Response bean for one fund's dividend method under a trade account: whether it may be changed,
 * whether a change is already pending, and the method code with its display text.
 */
package com.talroren.lbf.bean.pp.response

import com.syreno.libs.base.bean.BaseResponse

class RespDividendMethod : BaseResponse() {
    /** 是否可修改 */
    var change = false
    /** 是否修改中 */
    var changing = false
    /** 派息方式（00：现金, 01：份额） */
    var dividendMethod: String? = null
    /** 派息方式描述0,现金分红1,红利再投 A,红利再投（收益日返还）2 */
    var dividendMethodFormat: String? = null
    /**
     * 交易账号
     */
    var tradeAccount: String? = null
    /**
     * 基金代码
     */
    var fundCode: String? = null
}
