/*
 * Marker contract that ties ForgetMsgTradPresenter to PresenterMarker; it declares no methods.
 */
package com.talroren.lbf.activity.my.forgetmsgtrad;

import com.talroren.lbf.presenter.view.PresenterMarker;

interface ForgetMsgTradPresenterContract extends PresenterMarker {
}
