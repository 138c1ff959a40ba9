/*
 * Declares the presenter type for the order list screen, adding nothing to PresenterMarker.
 */
package com.talroren.lbf.activity.incomevouchers.incomeprooforderlists;

import com.talroren.lbf.presenter.view.PresenterMarker;

interface IncomeProofOrderPresenterContract extends PresenterMarker {

}
