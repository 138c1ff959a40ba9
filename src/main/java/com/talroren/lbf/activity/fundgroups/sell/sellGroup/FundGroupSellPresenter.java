/*
 * Sends the five redemption-screen requests through the base class requester and routes each
 * reply, by its response id, to the FundGroupSellView callbacks. handleResponse hides the loading
 * indicator itself for most successful replies but not for the redeem, trade detail, set-switch
 * and deal-token ids. Because of that, loading shown before a deal token stays up until the redeem
 * reply. A "000" code calls the success callback for that id, a "999" redeem reply goes to
 * onRedeemError, and anything else shows the server message.
 */
package com.talroren.lbf.activity.fundgroups.sell.sellGroup;

import com.talroren.lbf.R;
import com.talroren.lbf.bean.FundGroup.net.ReqPortflRedeem;
import com.talroren.lbf.bean.FundGroup.net.ReqPortflRedeemDetail;
import com.talroren.lbf.bean.FundGroup.net.RespPortflRedeem;
import com.talroren.lbf.bean.FundGroup.net.RespPortflRedeemDetail;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.base.RequestZeroParameters;
import com.talroren.lbf.bean.base.ResponseZeroParameters;
import com.talroren.lbf.bean.fingerprint.ReqGetFingerSwitch;
import com.talroren.lbf.bean.fingerprint.ReqSetFingerSwitch;
import com.talroren.lbf.bean.fingerprint.RespGetDealToken;
import com.talroren.lbf.bean.fingerprint.RespGetFingerSwitch;
import com.talroren.lbf.presenter.view.BasePresenter;
import com.talroren.lbf.util.ResourceUtils;

/**
 * 理财组合赎回 Presenter
 */
public class FundGroupSellPresenter extends BasePresenter implements FundGroupSellPresenterContract {

    /**
     * Typed view used for the callbacks; the constructor also stores it in the base class field.
     */
    private FundGroupSellView view88;

    public FundGroupSellPresenter(FundGroupSellView view){
        super();
        this.view88 = view;
        super.view = view;
    }

    public void requestRedeemDetail(String portflCode) {
        ReqPortflRedeemDetail request = new ReqPortflRedeemDetail("/portflRedeemDetail.app",
                "/portflRedeemDetail.app");
        request.setPortflCode(portflCode);
        requester.request(request, RespPortflRedeemDetail.class);
    }

    @Override
    public void onError2(Exception exception) {
        // Loading is hidden before the base handling, so a failed request does not leave it
        // showing.
        view88.hideLoading();
        super.onError2(exception);
    }

    @Override
    public void handleResponse(BaseResponse response) {
        // For the four listed ids, loading is not hidden here on a success reply; the error
        // branches below hide it for every id.
        if (!"/portflRedeem.app".equals(response.getRespId()) && !"/portflTradeDetail.app".equals(response.getRespId()) && !ResourceUtils.getString2(R.string.interface_set_finger_switch).equals(response.getRespId()) && !ResourceUtils.getString2(R.string.interface_selected_get_deal_token).equals(response.getRespId())) {
            view88.hideLoading();
        }
        if ("000".equals(response.getRespCode())) {
            // Each id check compares against the same path or resource string that was used to
            // build that request.
            if ("/portflRedeemDetail.app".equals(response.getRespId())) {
                view88.onRedeemDetailLoaded((RespPortflRedeemDetail) response);
            }
            if ("/portflRedeem.app".equals(response.getRespId())) {
                view88.onRedeemSuccess((RespPortflRedeem) response);
            }
            if (ResourceUtils.getString2(R.string.interface_get_finger_switch).equals(response.getRespId())) {
                view88.onFingerSwitchLoaded((RespGetFingerSwitch) response);
            } else if (ResourceUtils.getString2(R.string.interface_selected_get_deal_token).equals(response.getRespId())) {
                view88.onDealTokenLoaded((RespGetDealToken) response);
            } else if (ResourceUtils.getString2(R.string.interface_set_finger_switch).equals(response.getRespId())) {
                view88.onFingerSwitchSet();
            }
        } else if (response.getRespCode().equals("999") && "/portflRedeem.app".equals(response.getRespId())
                &&  !ResourceUtils.getString2(R.string.interface_set_finger_switch).equals(response.getRespId()) && !ResourceUtils.getString2(R.string.interface_selected_get_deal_token).equals(response.getRespId())) {
            view88.onRedeemError(response);
            view88.hideLoading();
        } else {
            view88.showError(response.getRespMessage());
            view88.hideLoading();
        }
    }

    /**
     * 请求赎回接口
     *
     * @param request 组合赎回请求VO
     */
    public void requestRedeem(final ReqPortflRedeem request) {
        requester.request(request, RespPortflRedeem.class);
    }

    /**
     * 请求获取指纹开关状态接口
     * @param imei imei
     */
    public void requestFingerSwitch(String imei) {
        // This loading is hidden by the general check in handleResponse when the switch reply
        // arrives.
        view88.showLoading("2");
        ReqGetFingerSwitch request = new ReqGetFingerSwitch(ResourceUtils.getString2(R.string.interface_get_finger_switch),ResourceUtils.getString2(R.string.interface_get_finger_switch));
        request.setImei(imei);
        requester.request(request, RespGetFingerSwitch.class);
    }

    /**
     * 请求 dealToken 接口
     */
    public void requestDealToken() {
        // This loading is not hidden on a successful token reply; it stays through submitRedeem
        // until the redeem reply.
        view88.showLoading("2");
        RequestZeroParameters request = new RequestZeroParameters(ResourceUtils.getString2(R.string.interface_selected_get_deal_token),ResourceUtils.getString2(R.string.interface_selected_get_deal_token));
        requester.request(request, RespGetDealToken.class);
    }
    /** 请求 设置指纹开关 接口
     * @param imei imei
     * @param isOn 指纹开关状态
     * @param fingerprintMsg IV向量
     */
    public void setFingerSwitch(String imei, String isOn, String fingerprintMsg) {

        // Sent without a loading indicator; a success reply only calls onFingerSwitchSet.
        ReqSetFingerSwitch request = new ReqSetFingerSwitch(ResourceUtils.getString2(R.string.interface_set_finger_switch),ResourceUtils.getString2(R.string.interface_set_finger_switch));
        request.setIsOn(isOn);
        request.setImei(imei);
        request.setFingerprintMsg(fingerprintMsg);
        requester.request(request, ResponseZeroParameters.class);
    }

}
