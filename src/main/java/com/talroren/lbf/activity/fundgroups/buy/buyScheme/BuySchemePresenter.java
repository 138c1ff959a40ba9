/*
 * Presenter contract: loadDetail starts a request for the fund detail of one portfolio code.
 */
package com.talroren.lbf.activity.fundgroups.buy.buyScheme;

import com.talroren.lbf.presenter.view.PresenterMarker;

public interface BuySchemePresenter extends PresenterMarker {
    void loadDetail(String portflCode);
}
