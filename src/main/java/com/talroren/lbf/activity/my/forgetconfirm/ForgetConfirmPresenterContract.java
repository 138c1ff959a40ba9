/*
 * Marker contract that ties ForgetConfirmPresenter to PresenterMarker; it declares no methods.
 */
package com.talroren.lbf.activity.my.forgetconfirm;

import com.talroren.lbf.presenter.view.PresenterMarker;

interface ForgetConfirmPresenterContract extends PresenterMarker {}
