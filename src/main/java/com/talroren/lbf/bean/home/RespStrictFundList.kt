/*
 * Same shape as the premium fund list response: one nullable list of premium funds.
 */
package com.talroren.lbf.bean.home

import com.syreno.libs.base.bean.BaseResponse

import java.util.ArrayList

/**
 * 文件描述：首页严选基金
 */
class RespStrictFundList: BaseResponse() {
    var list: ArrayList<PremiumFundBean>? = null
}
