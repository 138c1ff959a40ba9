/*
 * Response wrapper carrying a nullable list of premium fund beans, null until set.
 */
package com.talroren.lbf.bean.home

import com.syreno.libs.base.bean.BaseResponse

import java.util.ArrayList

/**
 * 文件描述：严选基金
 */
class RespPremiumFundList : BaseResponse() {
    var list: ArrayList<PremiumFundBean>? = null
}
