/*
 * A response holding a nullable TabNewsBean list plus a separate total count that defaults to 0.
 */
package com.talroren.lbf.bean.information

import com.syreno.libs.base.bean.BaseResponse

import java.util.ArrayList

class RespTabNews : BaseResponse() {

    var list: ArrayList<TabNewsBean>? = null
    var total: Int = 0

}
