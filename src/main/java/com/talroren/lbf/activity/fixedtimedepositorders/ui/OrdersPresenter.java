/*
 * Marker interface for the orders presenter that adds nothing to PresenterMarker.
 */
package com.talroren.lbf.activity.fixedtimedepositorders.ui;

import com.talroren.lbf.presenter.view.PresenterMarker;

interface OrdersPresenter extends PresenterMarker {
}
