/*
 * Marker interface the step-four presenter implements; it declares no methods.
 */
package com.talroren.lbf.activity.fundgroups.groupCreate.groupCreateFour;

import com.talroren.lbf.presenter.view.PresenterMarker;

public interface FundGroupCreateFourView extends PresenterMarker {
}
