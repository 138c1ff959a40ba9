/*
 * Sends the screen's requests through the inherited requester and routes every reply through
 * handleResponse by its respId. On code "000" it hands route lists, submit results, switch state,
 * deal tokens and switch-set acknowledgements to the view. A "999" from submit goes to
 * showResponseError, and any other failure goes to showError. Each request except the switch write
 * shows loading, and handleResponse hides it except on switch-set and deal-token replies.
 */
package com.talroren.lbf.activity.fundgroups.myfundgroupsmodify;

import com.talroren.lbf.R;
import com.talroren.lbf.bean.FundGroup.ReqMyFundGroupModifyBean;
import com.talroren.lbf.bean.FundGroup.ReqMyFundGroupModifyResultBean;
import com.talroren.lbf.bean.FundGroup.RtnMyFundGroupModifyListBean;
import com.talroren.lbf.bean.FundGroup.RtnMyFundGroupModifyResultBean;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.base.RequestZeroParameters;
import com.talroren.lbf.bean.base.ResponseZeroParameters;
import com.talroren.lbf.bean.fingerprint.ReqGetFingerSwitch;
import com.talroren.lbf.bean.fingerprint.ReqSetFingerSwitch;
import com.talroren.lbf.bean.fingerprint.RespGetDealToken;
import com.talroren.lbf.bean.fingerprint.RespGetFingerSwitch;
import com.talroren.lbf.presenter.view.BasePresenter;
import com.talroren.lbf.util.ResourceUtils;

public class MyFundGroupModifyPresenterImpl extends BasePresenter implements MyFundGroupModifyPresenter {

    /**
     * Kept typed here for the screen-specific callbacks, and also passed to super.view so the base
     * class can reach LoadingView.
     */
    private MyFundGroupModifyView view = null;

    public MyFundGroupModifyPresenterImpl(MyFundGroupModifyView view) {
        this.view = view;
        super.view = view;
    }

    @Override
    public void submitModify(ReqMyFundGroupModifyResultBean requestBean) {

        // 显示提交数据时的 loading
        view.showLoading((String) null);
        // 去请求提到submit接口
        requester.request(requestBean, RtnMyFundGroupModifyResultBean.class);

    }

    @Override
    public void handleResponse(BaseResponse rspBC) {
        // Loading is hidden for every reply except those whose respId matches the set-switch or
        // deal-token resource strings.
        if (!((ResourceUtils.getString(R.string.un_text_setfingerpass).equals(rspBC.getRespId()))||ResourceUtils.getString(R.string.un_text_dealtoken)
                .equals(rspBC.getRespId()))){
            view.hideLoading();
        }
        // Any exception while dispatching, such as a failed cast, is caught and discarded, so the
        // view then gets no callback.
        try {
            String tran_result = rspBC.getRespCode();

            if ("000".equals(tran_result)) {
                // Only the two literal ids can be switch cases; the fingerprint ids come from
                // resource strings at run time, so they are matched by the if chain below.
                switch (rspBC.getRespId()) {

                    // 查询调仓线路
                    case "/queryTransferRoute.app":
                        RtnMyFundGroupModifyListBean listBean = (RtnMyFundGroupModifyListBean) rspBC;
                        view.showRouteList(listBean);
                        break;
                    // 判断提调仓接口返回参数跳转到结果显示页面
                    case "/submitGt.app":
                        RtnMyFundGroupModifyResultBean resultBean = (RtnMyFundGroupModifyResultBean) rspBC;
                        view.showModifyResult(resultBean);
                        break;
                }
                if (ResourceUtils.getString(R.string.un_text_getfingerpass).equals(rspBC.getRespId())) {
                    view.onFingerSwitch((RespGetFingerSwitch)rspBC);
                } else if (ResourceUtils.getString(R.string.un_text_dealtoken).equals(rspBC.getRespId())) {
                    view.onDealToken((RespGetDealToken) rspBC);
                } else if (ResourceUtils.getString(R.string.un_text_setfingerpass).equals(rspBC.getRespId())) {
                    view.onSetFingerSwitchDone();
                }
            } else if (rspBC.getRespCode().equals("999") && "/submitGt.app".equals(rspBC.getRespId())) {
                view.showResponseError(rspBC);
                view.hideLoading();
            } else {
                view.showError(rspBC.getRespMessage());
                view.hideLoading();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void queryTransferRoute(String pid) {

        // The request id and path must equal "/queryTransferRoute.app" for handleResponse to match
        // the reply's case label.
        view.showLoading((String) null);
        ReqMyFundGroupModifyBean queryBean = new ReqMyFundGroupModifyBean("/queryTransferRoute.app",
                "/queryTransferRoute.app");
        queryBean.setPortflCode(pid);
        requester.request(queryBean, RtnMyFundGroupModifyListBean.class);
    }

    @Override
    public void requestFingerSwitch(String imei) {
        // Shows loading, which handleResponse hides when the switch reply arrives.
        view.showLoading("2");
        ReqGetFingerSwitch req = new ReqGetFingerSwitch(ResourceUtils.getString(R.string.un_text_getfingerpass),
                ResourceUtils.getString(R.string.un_text_getfingerpass));
        req.setImei(imei);
        requester.request(req, RespGetFingerSwitch.class);
    }

    @Override
    public void requestDealToken() {
        // This loading stays up after the reply, because handleResponse skips hideLoading for
        // deal-token replies.
        view.showLoading("2");
        RequestZeroParameters req = new RequestZeroParameters(ResourceUtils.getString(R.string.un_text_dealtoken),
                ResourceUtils.getString(R.string.un_text_dealtoken));
        requester.request(req, RespGetDealToken.class);

    }

    @Override
    public void setFingerSwitch(String imei, String isOn, String fingerprintMsg) {
        // No loading is shown for this request, and its reply is likewise exempt from hideLoading.
        ReqSetFingerSwitch req = new ReqSetFingerSwitch(ResourceUtils.getString(R.string.un_text_setfingerpass),
                ResourceUtils.getString(R.string.un_text_setfingerpass));
        req.setIsOn(isOn);
        req.setImei(imei);
        req.setFingerprintMsg(fingerprintMsg);
        requester.request(req, ResponseZeroParameters.class);
    }
}
