/*
 * Marker interface for the VIP main presenter; it declares no methods.
 */
package com.talroren.lbf.activity.vip.main;

import com.talroren.lbf.presenter.view.PresenterMarker;

public interface VipMainPresenter extends PresenterMarker {
}
