/*
 * Callback for the fingerprint switch result; loading, hiding and error display come from
 * LoadingView.
 */
package com.talroren.lbf.activity.my.bindresult;

import com.talroren.lbf.bean.fingerprint.RespGetFingerSwitch;
import com.talroren.lbf.presenter.view.LoadingView;

interface FingerSwitchView extends LoadingView {

    /**
     * 指纹的开关状态数据
     */
    void onFingerSwitchLoaded(RespGetFingerSwitch resp);
}
