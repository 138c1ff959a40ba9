/*
 * Marker interface the step-five presenter implements; it declares no methods.
 */
package com.talroren.lbf.activity.fundgroups.groupCreate.groupCreateFive;

import com.talroren.lbf.presenter.view.PresenterMarker;

public interface FundGroupCreateFiveView extends PresenterMarker {
}
