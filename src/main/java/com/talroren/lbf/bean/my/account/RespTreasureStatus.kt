/*
 * Treasure status response carrying one nullable status string.
 */
package com.talroren.lbf.bean.my.account

import com.syreno.libs.base.bean.BaseResponse

class RespTreasureStatus : BaseResponse() {
    // 当前的状态
    var param: String? = null
}
