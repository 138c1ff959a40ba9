/*
 * Marker contract for the detail presenter; it declares no methods of its own.
 */
package com.talroren.lbf.activity.incomevouchers.incomedetails;

import com.talroren.lbf.presenter.view.PresenterMarker;

interface IncomeDetailPresenterContract extends PresenterMarker {
}
