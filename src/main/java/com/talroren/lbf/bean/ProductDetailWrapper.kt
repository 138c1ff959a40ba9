/*
 * Response wrapping one ProductDetailBean, null until set, so readers must null-check it.
 */
package com.talroren.lbf.bean

import com.talroren.lbf.bean.base.BaseResponse

/**
 *产品信息
 */
class ProductDetailWrapper : BaseResponse() {

    var productDetailBean : ProductDetailBean? = null
}
