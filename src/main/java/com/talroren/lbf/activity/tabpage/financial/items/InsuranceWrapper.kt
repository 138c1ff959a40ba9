/*
 * Response holding the storey bean list as untyped JSON, an empty array by default.
 */
package com.talroren.lbf.activity.tabpage.financial.items

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.talroren.lbf.bean.base.BaseResponse

data class InsuranceWrapper(val storeyBeanList: JsonElement = JsonArray()) : BaseResponse()
