/*
 * Callbacks the presenter uses to hand each server reply back to the dividend screen: success,
 * dividend error, deal token, fingerprint switch state, switch update and plain messages.
 */
package com.talroren.lbf.activity.assets.positiondetail.changeshareoutbonusways;

import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.fingerprint.RespGetDealToken;
import com.talroren.lbf.bean.fingerprint.RespGetFingerSwitch;
import com.talroren.lbf.presenter.view.LoadingView;

public interface ChangeShareOutBonusWayView extends LoadingView {
    void onDividendSetSuccess();

    /**
     * Receives only "999" replies to the dividend request; the screen reads the response and
     * sub-system codes from it.
     */
    void onDividendError(BaseResponse param);

    void onDealTokenReceived(RespGetDealToken respGetDealToken);

    void onFingerSwitchReceived(RespGetFingerSwitch respGetFingerSwitch);

    void showMessage(String message);

    void onFingerSwitchSet();
}
