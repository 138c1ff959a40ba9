/*
 * Marker interface for the purchase result presenter; it declares no methods.
 */
package com.talroren.lbf.activity.vip.result;

import com.talroren.lbf.presenter.view.PresenterMarker;

public interface VipResultPresenter extends PresenterMarker {
}
