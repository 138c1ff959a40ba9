/*
 * Marker contract for FundSearchPresenter; it declares no methods of its own.
 */
package com.talroren.lbf.activity.fundgroups.groupCreate.fundSearch;

import com.talroren.lbf.presenter.view.PresenterMarker;

public interface FundSearchPresenterContract extends PresenterMarker {

}
