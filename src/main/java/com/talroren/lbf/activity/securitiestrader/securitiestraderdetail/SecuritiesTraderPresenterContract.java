/*
 * Marker contract for SecuritiesTraderPresenter that adds nothing to PresenterMarker.
 */
package com.talroren.lbf.activity.securitiestrader.securitiestraderdetail;

import com.talroren.lbf.presenter.view.PresenterMarker;

interface SecuritiesTraderPresenterContract extends PresenterMarker {
}
