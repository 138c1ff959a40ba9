/*
 * Extends BaseResponse with a nullable list of fixed products, starting null.
 */
package com.talroren.lbf.bean.fixed.redeem

import com.syreno.libs.base.bean.BaseResponse
import com.talroren.lbf.bean.fixed.pub.FixedProductBean

//定期提现产品列表返回信息
class RespFixedProductList : BaseResponse() {
    var list: ArrayList<FixedProductBean>? = null
}
