/*
 * Marker contract for the adjustment presenter; it adds no methods.
 */
package com.talroren.lbf.activity.fundgroups.groupCreate.groupAdjustThree;

import com.talroren.lbf.presenter.view.PresenterMarker;

public interface FundGroupAdjustContract extends PresenterMarker {


}
