/*
 * Callbacks for the fingerprint-switch screen: the loaded switch state, error text, and a prompt
 * to refresh after the switch was changed.
 */
package com.talroren.lbf.activity.my.opennext;

import com.talroren.lbf.bean.fingerprint.RespGetFingerSwitch;
import com.talroren.lbf.presenter.view.LoadingView;

interface OpenNextView extends LoadingView {

    /**
     * 查询指纹开关返回
     */
    void onFingerSwitchLoaded(RespGetFingerSwitch responseObj);

    void showError(String message);

    void refreshFingerSwitch();
}
