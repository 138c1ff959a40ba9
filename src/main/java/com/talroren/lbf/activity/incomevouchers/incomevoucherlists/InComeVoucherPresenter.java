/*
 * Marker interface for the voucher list presenter; declares no methods.
 */
package com.talroren.lbf.activity.incomevouchers.incomevoucherlists;

import com.talroren.lbf.presenter.view.PresenterMarker;

interface InComeVoucherPresenter extends PresenterMarker {
}
