/*
 * Marker interface for the demand-deposit presenter; it declares no methods.
 */
package com.talroren.lbf.activity.dueondemand;

import com.talroren.lbf.presenter.view.PresenterMarker;

interface DueOnDemandPresenterApi extends PresenterMarker {
}
