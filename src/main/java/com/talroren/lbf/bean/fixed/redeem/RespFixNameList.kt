package com.talroren.lbf.bean.fixed.redeem

import com.syreno.libs.base.bean.BaseResponse

//我的理财计划名称列表
class RespFixNameList : BaseResponse() {
    //理财计划名称列表list<String>
    var list: ArrayList<String>? = null
}
