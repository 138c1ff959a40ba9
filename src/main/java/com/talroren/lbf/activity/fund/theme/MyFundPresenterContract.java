/*
 * Declares no members; MyFundPresenter implements it to count as a PresenterMarker too.
 */
package com.talroren.lbf.activity.fund.theme;

import com.talroren.lbf.presenter.view.PresenterMarker;

public interface MyFundPresenterContract extends PresenterMarker {

}
