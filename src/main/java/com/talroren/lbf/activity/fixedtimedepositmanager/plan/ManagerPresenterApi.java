/*
 * Marker type for the plan-list presenter; it adds no methods.
 */
package com.talroren.lbf.activity.fixedtimedepositmanager.plan;

import com.talroren.lbf.presenter.view.PresenterMarker;

interface ManagerPresenterApi extends PresenterMarker {
}
