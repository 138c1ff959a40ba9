/*
 * Declares the five requests the modify screen asks for: route query, submission, fingerprint
 * switch read and write, and deal token.
 */
package com.talroren.lbf.activity.fundgroups.myfundgroupsmodify;

import com.talroren.lbf.bean.FundGroup.ReqMyFundGroupModifyResultBean;
import com.talroren.lbf.presenter.view.PresenterMarker;

interface MyFundGroupModifyPresenter extends PresenterMarker {

    void queryTransferRoute(String pid);

    void submitModify(ReqMyFundGroupModifyResultBean b);

    void requestFingerSwitch(String imei);

    void setFingerSwitch(String imei, String isOn, String fingerprintMsg);

    void requestDealToken();

}
