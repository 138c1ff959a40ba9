/*
 * Marker type for the coupon product list presenter; adds no methods.
 */
package com.talroren.lbf.activity.kotlin.productusecard

import com.talroren.lbf.presenter.view.PresenterMarker

interface ProductUseCardPresenter : PresenterMarker
