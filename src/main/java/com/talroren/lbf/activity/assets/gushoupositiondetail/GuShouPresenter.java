/*
 * Declares no methods; it only gives this screen's presenter the PresenterMarker type.
 */
package com.talroren.lbf.activity.assets.gushoupositiondetail;

import com.talroren.lbf.presenter.view.PresenterMarker;

interface GuShouPresenter extends PresenterMarker {

}
