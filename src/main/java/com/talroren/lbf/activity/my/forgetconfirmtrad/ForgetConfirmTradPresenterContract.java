/*
 * Marker contract that ties ForgetConfirmTradPresenter to PresenterMarker; it declares no methods.
 */
package com.talroren.lbf.activity.my.forgetconfirmtrad;

import com.talroren.lbf.presenter.view.PresenterMarker;

interface ForgetConfirmTradPresenterContract extends PresenterMarker {}
