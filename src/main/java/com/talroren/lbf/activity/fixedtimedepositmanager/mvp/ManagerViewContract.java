/*
 * Calls the manager presenter makes on its view: a page of plans, an error text, and LoadingView's
 * loading control.
 */
package com.talroren.lbf.activity.fixedtimedepositmanager.mvp;

import com.talroren.lbf.bean.FixedTimeDeposit.FixedTimeDepositList;
import com.talroren.lbf.presenter.view.LoadingView;

interface ManagerViewContract extends LoadingView {

    void showList(FixedTimeDepositList timeDepositList);

    void showError(String errorText);
}
// end of interface ManagerViewContract
