/*
 * Contract for requesting one numbered page of reminder messages.
 */
package com.talroren.lbf.activity.my.equityremind;

import com.talroren.lbf.presenter.view.PresenterMarker;

public interface EquityRemindPresenter extends PresenterMarker {
    void loadPage(int page);
}
