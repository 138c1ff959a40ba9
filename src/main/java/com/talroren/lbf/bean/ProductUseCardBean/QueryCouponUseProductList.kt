/*
 * Request fields for querying the products a coupon can be used on, sent on top of BaseRequest's
 * reqId and reqUrl.
 */
package com.talroren.lbf.bean.ProductUseCardBean

import com.talroren.lbf.bean.base.BaseRequest

/**
 * 查询卡券可用商品列表
 */
class QueryCouponUseProductList(reqId: String, reqUrl: String) : BaseRequest(reqId, reqUrl) {
    /**
     * Only this field is nullable; the day-range bounds below are strings that default to empty.
     */
    var equityProductCategory: String? = null/*卡券类型*/
    var productType: String = ""/*商品类型*/
    var productId: String = ""/*产品ID*/
    var minInvestDayLimit: String = ""/*产品天数最小范围*/
    var maxInvestDayLimit: String = ""/*产品天数最大范围*/
}
