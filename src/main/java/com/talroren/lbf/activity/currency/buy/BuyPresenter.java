/*
 * Marker interface for the buy screen's presenter; it adds no methods.
 */
package com.talroren.lbf.activity.currency.buy;

import com.talroren.lbf.presenter.view.PresenterMarker;

public interface BuyPresenter extends PresenterMarker {
}
