/*
 * Sends the fingerprint switch query and routes the reply to the result view. queryFingerSwitch
 * shows loading and hands a request to the inherited requester. handleResponse then delivers a
 * matching successful reply to onFingerSwitchLoaded, shows the message for any other code and
 * hides loading in every case.
 */
package com.talroren.lbf.activity.fixedtimedepositresults;

import com.talroren.lbf.R;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.fingerprint.ReqGetFingerSwitch;
import com.talroren.lbf.bean.fingerprint.RespGetFingerSwitch;
import com.talroren.lbf.presenter.view.BasePresenter;
import com.talroren.lbf.util.ResourceUtils;

public class ResultPresenterImpl extends BasePresenter implements ResultPresenter {
    private ResultView view = null;

    public ResultPresenterImpl(ResultView v) {
        view = v;
        // The base class's own view field is set as well, so code in BasePresenter works with the
        // same view.
        super.view = v;
    }

    @Override
    public void queryFingerSwitch(String deviceId) {
        view.showLoading((String) null);
        // Both constructor arguments are the same request_fingerprint_query string, and
        // handleResponse compares the reply's respId against that string.
        ReqGetFingerSwitch request = new ReqGetFingerSwitch(ResourceUtils.getString2(R.string.request_fingerprint_query), ResourceUtils.getString2(R.string.request_fingerprint_query));
        request.setImei(deviceId);
        requester.request(request, RespGetFingerSwitch.class);
    }

    @Override
    public void handleResponse(BaseResponse baseResponse) {
        if ("000".equals(baseResponse.getRespCode())) {
            // Only replies with this respId are cast to RespGetFingerSwitch; other successful
            // replies are ignored.
            if (ResourceUtils.getString2(R.string.request_fingerprint_query).equals(baseResponse.getRespId())) {
                view.onFingerSwitchLoaded((RespGetFingerSwitch) baseResponse);
            }
        } else {
            view.showError(baseResponse.getRespMessage());
        }

        view.hideLoading();
    }
}
