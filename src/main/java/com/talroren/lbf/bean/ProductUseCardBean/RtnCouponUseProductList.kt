/*
 * Response carrying the coupon-usable product list, which stays null, not empty, until assigned.
 */
package com.talroren.lbf.bean.ProductUseCardBean

import com.talroren.lbf.bean.base.BaseResponse

class RtnCouponUseProductList : BaseResponse() {
    var productList: List<CouponUseProductListInnerBean>? = null
}
