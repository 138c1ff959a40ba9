/*
 * Empty presenter contract for the Ldb buy screen; it only extends PresenterMarker.
 */
package com.talroren.lbf.activity.ldb.buyldb;

import com.talroren.lbf.presenter.view.PresenterMarker;

public interface BuyLdbPresenter extends PresenterMarker {


}
