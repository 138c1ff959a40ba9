/*
 * Marker interface for the asset screen's presenter; declares no methods.
 */
package com.talroren.lbf.activity.incomevouchers.incomeszichang;

import com.talroren.lbf.presenter.view.PresenterMarker;

interface InComeZiChanPresenter extends PresenterMarker {
}
