/*
 * Fetches the fingerprint switch state for one device id and reports it to a FingerSwitchView.
 * requestFingerSwitch shows loading and sends the request through the inherited requester; the
 * answer arrives in handleResponse, which forwards it on code "000", shows the server message
 * otherwise, and hides loading in every case.
 */
package com.talroren.lbf.activity.my.bindresult;

import com.talroren.lbf.R;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.fingerprint.ReqGetFingerSwitch;
import com.talroren.lbf.bean.fingerprint.RespGetFingerSwitch;
import com.talroren.lbf.presenter.view.BasePresenter;
import com.talroren.lbf.util.ResourceUtils;

public class FingerSwitchPresenterImpl extends BasePresenter implements FingerSwitchPresenter {

    private FingerSwitchView view;

    public FingerSwitchPresenterImpl(FingerSwitchView view) {
        super();
        this.view = view;
        // Stored twice: the typed field serves onFingerSwitchLoaded, the inherited one is the base
        // class's view.
        super.view = view;
    }

    @Override
    public void requestFingerSwitch(String imei) {
        view.showLoading(null);
        ReqGetFingerSwitch req = new ReqGetFingerSwitch(ResourceUtils.getString2(R.string.machineToMachineID),
                ResourceUtils.getString2(R.string.machineToMachineID));
        req.setImei(imei);
        requester.request(req, RespGetFingerSwitch.class);
    }

    @Override
    public void handleResponse(BaseResponse response) {
        if ("000".equals(response.getRespCode())) {
            // A "000" response whose id differs from the machineToMachineID string gets no
            // callback, though loading is still hidden.
            if (ResourceUtils.getString2(R.string.machineToMachineID).equals(response.getRespId())) {
                view.onFingerSwitchLoaded((RespGetFingerSwitch) response);
            }
        } else {
            view.showError(response.getRespMessage());
        }
        view.hideLoading();
    }
}
