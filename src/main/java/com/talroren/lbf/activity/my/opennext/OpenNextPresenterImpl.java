/*
 * Sends the fingerprint-switch query and update requests and passes their replies to OpenNextView.
 * Requests are tagged with the get_finger_switch or set_finger_switch string, and handleResponse
 * matches getRespId against these strings to choose the callback.
 */
package com.talroren.lbf.activity.my.opennext;

import com.talroren.lbf.R;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.base.ResponseZeroParameters;
import com.talroren.lbf.bean.fingerprint.ReqGetFingerSwitch;
import com.talroren.lbf.bean.fingerprint.ReqSetFingerSwitch;
import com.talroren.lbf.bean.fingerprint.RespGetFingerSwitch;
import com.talroren.lbf.presenter.view.BasePresenter;
import com.talroren.lbf.util.ResourceUtils;

/** 实现 */
public class OpenNextPresenterImpl extends BasePresenter implements OpenNextPresenter {

    OpenNextView openNextView;

    public OpenNextPresenterImpl(OpenNextView openNextView) {
        this.openNextView = openNextView;
        this.view = openNextView;
    }

    @Override
    public void setFingerSwitch(String imei, String isOn, String fingerprintMsg) {
        openNextView.showLoading(null);
        ReqSetFingerSwitch requestObj =
                new ReqSetFingerSwitch(
                        ResourceUtils.getResString(R.string.set_finger_switch),
                        ResourceUtils.getResString(R.string.set_finger_switch));
        // isOn is "1" or "0" as OpenNextActivity passes it, with an empty fingerprint message when
        // switching off.
        requestObj.setIsOn(isOn);
        requestObj.setImei(imei);
        requestObj.setFingerprintMsg(fingerprintMsg);
        requester.request(requestObj, ResponseZeroParameters.class);
    }

    @Override
    public void handleResponse(BaseResponse responseObject) {
        // Loading is hidden for every reply, success or failure, before the reply is passed on.
        openNextView.hideLoading();
        try {
            // A successful set reply triggers refreshFingerSwitch, which queries again. A
            // successful get reply is cast to RespGetFingerSwitch, the class it was requested as.
            // Any other respId with code "000" is ignored.
            if ("000".equals(responseObject.getRespCode())) {
                if (ResourceUtils.getResString(R.string.set_finger_switch).equals(responseObject.getRespId())) {
                    openNextView.refreshFingerSwitch();
                } else if (ResourceUtils.getResString(R.string.get_finger_switch).equals(responseObject.getRespId())) {
                    openNextView.onFingerSwitchLoaded((RespGetFingerSwitch) responseObject);
                }
            } else {
                openNextView.showError(responseObject.getRespMessage());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void queryFingerSwitch(String imei) {
        openNextView.showLoading(null);
        ReqGetFingerSwitch queryRequest =
                new ReqGetFingerSwitch(
                        ResourceUtils.getResString(R.string.get_finger_switch),
                        ResourceUtils.getResString(R.string.get_finger_switch));
        queryRequest.setImei(imei);
        requester.request(queryRequest, RespGetFingerSwitch.class);
    }
}
