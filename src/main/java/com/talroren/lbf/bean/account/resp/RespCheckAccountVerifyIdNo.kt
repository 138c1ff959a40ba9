/*
 * Holds one nullable contains flag, which starts as true rather than null.
 */
package com.talroren.lbf.bean.account.resp

import com.syreno.libs.base.bean.BaseResponse

class RespCheckAccountVerifyIdNo : BaseResponse() {
    /**
     * 返回是否包含
     */
    var contains: Boolean? = true
}
