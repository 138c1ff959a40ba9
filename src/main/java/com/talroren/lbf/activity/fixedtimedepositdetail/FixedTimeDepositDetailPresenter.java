/*
 * Marker interface for the plan-detail presenter; it declares nothing beyond PresenterMarker.
 */
package com.talroren.lbf.activity.fixedtimedepositdetail;

import com.talroren.lbf.presenter.view.PresenterMarker;

public interface FixedTimeDepositDetailPresenter extends PresenterMarker {
}
