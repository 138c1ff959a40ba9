/*
 * Marker type for the product detail presenter; it declares no methods.
 */
package com.talroren.lbf.activity.currency.recharge.detail;

import com.talroren.lbf.presenter.view.PresenterMarker;

public interface DetailPresenter extends PresenterMarker {
}
