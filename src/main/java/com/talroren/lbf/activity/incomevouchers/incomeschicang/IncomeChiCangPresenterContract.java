/*
 * Declares the presenter type for the holding screen, adding nothing to PresenterMarker.
 */
package com.talroren.lbf.activity.incomevouchers.incomeschicang;

import com.talroren.lbf.presenter.view.PresenterMarker;

interface IncomeChiCangPresenterContract extends PresenterMarker {

}
