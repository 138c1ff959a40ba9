/*
 * Queries the products a coupon applies to and reports the result to ProductUseCardView.
 * setQueryParams stores the filters. getData then shows loading and sends them through the
 * inherited requester. The reply arrives in handleResponse, which hides loading and passes either
 * the product list or an error message to the view.
 */
package com.talroren.lbf.activity.kotlin.productusecard

import com.talroren.lbf.bean.ProductUseCardBean.QueryCouponUseProductList
import com.talroren.lbf.bean.ProductUseCardBean.RtnCouponUseProductList
import com.talroren.lbf.bean.base.BaseResponse
import com.talroren.lbf.presenter.view.BasePresenter

class ProductUseCardPresenterImpl constructor(private val view: ProductUseCardView) : BasePresenter(), ProductUseCardPresenter  {
    /**
     * All five fields must be set through setQueryParams before getData, or reading them throws
     * UninitializedPropertyAccessException.
     */
    lateinit var productId: String
    lateinit var productType: String
    lateinit var equityProductCategory: String
    lateinit var maxInvestDayLimit: String
    lateinit var minInvestDayLimit: String
    private val requestName = "queryCouponUseProductList"

    override fun handleResponse(response: BaseResponse?) {
        view.hideLoading()
        try {
            if ("000" == response?.respCode) {
                val data = response as RtnCouponUseProductList
                // A "000" reply whose productList is null, or which is not a
                // RtnCouponUseProductList, throws here and ends in showError51 through the catch.
                view.showProducts(data.productList!!.toMutableList())
            } else {
                // A null response throws here too and is reported through showError51 in the
                // catch.
                view.showError51(response!!.respMessage)
            }
        } catch (e:Exception) {
            // Also catches exceptions thrown inside showProducts. The reply's message is passed
            // on, or an empty string when there is no reply.
            view.showError51(response?.respMessage ?: "")
        }
    }

    fun setQueryParams(productId: String, productType: String, equityProductCategory: String, maxInvestDayLimit: String, minInvestDayLimit:String) {
        this.productId = productId
        this.productType = productType
        this.equityProductCategory = equityProductCategory
        this.maxInvestDayLimit = maxInvestDayLimit
        this.minInvestDayLimit = minInvestDayLimit
    }

    fun getData() {
        view.showLoading("")
        // The path is the request name with a leading slash and an .app suffix, giving
        // /queryCouponUseProductList.app.
        val request = QueryCouponUseProductList(requestName, "/$requestName.app")
        request.equityProductCategory = equityProductCategory
        request.maxInvestDayLimit = maxInvestDayLimit
        request.minInvestDayLimit = minInvestDayLimit
        request.productId = productId
        request.productType = productType
        requester.request(request, RtnCouponUseProductList::class.java)

    }
}
