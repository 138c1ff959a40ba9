/*
 * Empty marker interface over PresenterMarker, implemented by CheckNamePresenter.
 */
package com.talroren.lbf.activity.fundgroups.groupCreate.groupCreateThree;

import com.talroren.lbf.presenter.view.PresenterMarker;

public interface GroupCreateThreeView extends PresenterMarker {

}
