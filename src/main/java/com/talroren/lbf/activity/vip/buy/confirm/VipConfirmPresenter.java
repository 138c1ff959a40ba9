/*
 * Marker interface for the confirm presenter; it declares no methods.
 */
package com.talroren.lbf.activity.vip.buy.confirm;

import com.talroren.lbf.presenter.view.PresenterMarker;

public interface VipConfirmPresenter extends PresenterMarker {
}
