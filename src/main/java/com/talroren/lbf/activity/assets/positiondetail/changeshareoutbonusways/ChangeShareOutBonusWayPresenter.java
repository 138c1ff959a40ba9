/*
 * Defines the four server calls the dividend screen makes: fingerprint switch lookup and update,
 * deal token fetch, and the dividend change itself.
 */
package com.talroren.lbf.activity.assets.positiondetail.changeshareoutbonusways;

import com.talroren.lbf.bean.ReqFundSetDividendBean;
import com.talroren.lbf.presenter.view.PresenterMarker;

public interface ChangeShareOutBonusWayPresenter extends PresenterMarker {
    void requestDealToken();

    void requestFingerSwitch(String imei);

    void setFingerSwitch(String imei, String isOn, String fingerprintMsg);

    void sendDividendRequest(ReqFundSetDividendBean param);
}
