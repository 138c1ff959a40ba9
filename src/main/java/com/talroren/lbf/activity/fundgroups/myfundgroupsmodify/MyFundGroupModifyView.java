/*
 * Callbacks the presenter uses to hand each reply to the screen: route list, submit result, submit
 * error with sub-code, deal token, switch state and switch-set acknowledgement; loading and plain
 * errors come through LoadingView.
 */
package com.talroren.lbf.activity.fundgroups.myfundgroupsmodify;

import com.talroren.lbf.bean.FundGroup.RtnMyFundGroupModifyListBean;
import com.talroren.lbf.bean.FundGroup.RtnMyFundGroupModifyResultBean;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.fingerprint.RespGetDealToken;
import com.talroren.lbf.bean.fingerprint.RespGetFingerSwitch;
import com.talroren.lbf.presenter.view.LoadingView;

interface MyFundGroupModifyView extends LoadingView {
    void showRouteList(RtnMyFundGroupModifyListBean rtnMyFundGroupModifyListBean);
    void showModifyResult(RtnMyFundGroupModifyResultBean resultBean);
    void showResponseError(BaseResponse baseResponse);
    void onDealToken(RespGetDealToken rsp);
    void onFingerSwitch(RespGetFingerSwitch rsp);
    void onSetFingerSwitchDone();
}
