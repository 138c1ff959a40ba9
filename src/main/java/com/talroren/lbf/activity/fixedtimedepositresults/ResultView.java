/*
 * View contract for the result screen: LoadingView plus a callback that receives the fingerprint
 * switch reply.
 */
package com.talroren.lbf.activity.fixedtimedepositresults;

import com.talroren.lbf.bean.fingerprint.RespGetFingerSwitch;
import com.talroren.lbf.presenter.view.LoadingView;

interface ResultView extends LoadingView {
    void onFingerSwitchLoaded(RespGetFingerSwitch resp);
}
