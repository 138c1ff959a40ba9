/*
 * Contract for loading one coupon's detail by its id.
 */
package com.talroren.lbf.activity.my.equitydetail;

import com.talroren.lbf.presenter.view.PresenterMarker;

public interface EquityDetailPresenter extends PresenterMarker {
    void loadDetail(String discountId);
}
