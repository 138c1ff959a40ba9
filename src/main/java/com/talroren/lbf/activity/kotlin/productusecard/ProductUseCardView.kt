/*
 * Callbacks through which the presenter delivers the product list or an error message to the
 * screen.
 */
package com.talroren.lbf.activity.kotlin.productusecard

import com.talroren.lbf.bean.ProductUseCardBean.CouponUseProductListInnerBean
import com.talroren.lbf.presenter.view.LoadingView

interface ProductUseCardView : LoadingView {
    fun showProducts(data: MutableList<CouponUseProductListInnerBean>)
    fun showError51(message:String)
}
