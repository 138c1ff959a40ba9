/*
 * Presenter marker for the report screen; it declares no methods itself.
 */
package com.talroren.lbf.activity.assets.wealth.report;

import com.talroren.lbf.presenter.view.PresenterMarker;

public interface CreditReportPresenter extends PresenterMarker {
}
