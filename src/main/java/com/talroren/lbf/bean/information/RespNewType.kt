/*
 * A response whose nullable list carries NewTypeBean entries, and stays null until it is set.
 */
package com.talroren.lbf.bean.information

import com.syreno.libs.base.bean.BaseResponse

import java.util.ArrayList

class RespNewType : BaseResponse() {
    var list: ArrayList<NewTypeBean>? = null
}
