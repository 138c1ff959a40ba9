/*
 * Response bean carrying one end date, both raw and already formatted.
 */
package com.talroren.lbf.bean.result

import com.syreno.libs.base.bean.BaseResponse

class RespDataStr : BaseResponse() {
    /**结束日期*/
    var endDate: String? = null

    /**结束日期*/
    var endDateFormat: String? = null
}
