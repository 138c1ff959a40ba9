/*
 * Marker interface for the buy-page presenter; it declares no methods of its own.
 */
package com.talroren.lbf.activity.vip.buy;

import com.talroren.lbf.presenter.view.PresenterMarker;

public interface VipBuyPresenter extends PresenterMarker {
}
