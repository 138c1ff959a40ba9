/*
 * Sends the redeem screen's network requests and routes each reply back to a RedeemFundResultView.
 * Each request method hands a request and its expected response class to the inherited requester.
 * handleResponse later receives the reply and picks a view callback by response id and response
 * code. The loading state spans request and reply: it is hidden early for most replies, but stays
 * up on success for the redeem, token and set-switch replies.
 */
package com.talroren.lbf.activity.assets.redeemqszg;

import com.talroren.lbf.R;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.base.RequestZeroParameters;
import com.talroren.lbf.bean.base.ResponseZeroParameters;
import com.talroren.lbf.bean.fingerprint.ReqGetFingerSwitch;
import com.talroren.lbf.bean.fingerprint.ReqSetFingerSwitch;
import com.talroren.lbf.bean.fingerprint.RespGetDealToken;
import com.talroren.lbf.bean.fingerprint.RespGetFingerSwitch;
import com.talroren.lbf.bean.net.ReqFundAppointmentRedeem;
import com.talroren.lbf.bean.net.ReqFundRedeem;
import com.talroren.lbf.bean.net.ReqQryFundRedeem;
import com.talroren.lbf.bean.net.RespFundRedeem;
import com.talroren.lbf.bean.net.RespQryFundRedeem;
import com.talroren.lbf.presenter.view.BasePresenter;
import com.talroren.lbf.util.ResourceUtils;
import com.talroren.library.util.log.Logger;

public class RedeemFundPresenter extends BasePresenter implements RedeemFundView{
    /**
     * This is the same object as super.view, kept with its specific type so the result callbacks
     * can be called directly.
     */
    RedeemFundResultView resultView = null;
    public RedeemFundPresenter(RedeemFundResultView view) {
        this.resultView = view;
        super.view = view;
    }

    @Override
    public void redeemFund(ReqFundRedeem reqFundRedeem) {
        resultView.showLoading("2");
        // The reply returns through handleResponse with id "/fundRedeem.app", which routes it to
        // onRedeemResult.
        requester.request(reqFundRedeem, RespFundRedeem.class);
    }

    @Override
    public void handleResponse(BaseResponse response) {

        // Loading is hidden here for every reply except the redeem, set-switch and token replies.
        // For those three, it is hidden only in the failure branches below, so a successful reply
        // reaches its callback while loading is still shown.
        if (!"/fundRedeem.app".equals(response.getRespId()) &&
                !ResourceUtils.getString2(R.string.human_setFingerSwitch).equals(response.getRespId()) &&
                !ResourceUtils.getString2(R.string.human_getDealToken).equals(response.getRespId()) ) {
            resultView.hideLoading();
        }
        try {
            // Only code "000" counts as success; a successful reply whose id matches none of the
            // branches below reaches no callback.
            if ("000".equals(response.getRespCode())) {
                // 查询赎回
                if ("/qryFundRedeem.app".equals(response.getRespId())) {
                    RespQryFundRedeem respQryFundRedeem = (RespQryFundRedeem) response;
                    resultView.onQueryRedeem(respQryFundRedeem);
                } else if ("/fundRedeem.app".equals(response.getRespId())) {
                    // 赎回结果
                    RespFundRedeem respGetDealToken = (RespFundRedeem) response;
                    resultView.onRedeemResult(respGetDealToken);
                }  else if (ResourceUtils.getString2(R.string.human_getFingerSwitch).equals(response.getRespId())) {
                    // 查询指纹开关
                    RespGetFingerSwitch respGetFingerSwitch = (RespGetFingerSwitch) response;
                    resultView.onFingerSwitch(respGetFingerSwitch);
                }  else if (ResourceUtils.getString2(R.string.human_getDealToken).equals(response.getRespId())) {
                    // 获取Token
                    RespGetDealToken respGetDealToken = (RespGetDealToken) response;
                    resultView.onDealToken(respGetDealToken);
                }  else if (ResourceUtils.getString2(R.string.human_setFingerSwitch).equals(response.getRespId())) {
                    // 设置指纹开关
                    resultView.onFingerSwitchSet();
                }
            } else if(response.getRespCode().equals("999")&&
                    ("/fundRedeem.app".equals(response.getRespId()) ||
                            ResourceUtils.getString2(R.string.human_getDealToken).equals(response.getRespId()) ||
                            ResourceUtils.getString2(R.string.human_setFingerSwitch).equals(response.getRespId()) )){
                // Code "999" on the redeem, token or set-switch reply hands the whole response to
                // onResponse. A "999" on any other reply falls through to showMessage. A null
                // response code makes the equals call throw, and the catch below logs it.
                resultView.onResponse(response);
                resultView.hideLoading();
            }else{
                // Any other failure shows the server message and hides loading.
                resultView.showMessage(response.getRespMessage());
                resultView.hideLoading();
            }
        } catch (Exception e) {
            // Errors from a cast or from a view callback are logged and not rethrown.
            Logger.error("RedeemFundPersenter",
                    "基金赎回", e);
        }
    }

    @Override
    public void appointRedeem(ReqFundAppointmentRedeem reqFundRedeem) {
        resultView.showLoading("2");
        // This expects the same response class as redeemFund; handleResponse routes the reply by
        // its id, not by which method sent it.
        requester.request(reqFundRedeem, RespFundRedeem.class);
    }

    /**
     * 指纹开关状态
     */
    @Override
    public  void getFingerSwitch(String imei){
        resultView.showLoading("2");
        // The same string resource is used for both constructor arguments, and the reply is
        // matched against it in handleResponse.
        ReqGetFingerSwitch reqGetFingerSwitch = new ReqGetFingerSwitch(ResourceUtils.getString2(R.string.human_getFingerSwitch), ResourceUtils.getString2(R.string.human_getFingerSwitch));
        reqGetFingerSwitch.setImei(imei);
        requester.request(reqGetFingerSwitch, RespGetFingerSwitch.class);
    }

    /**
     * 获取指纹Token
     */
    @Override
    public  void getDealToken(){
        resultView.showLoading("2");
        RequestZeroParameters reqGetFingerSwitch = new RequestZeroParameters(ResourceUtils.getString2(R.string.human_getDealToken), ResourceUtils.getString2(R.string.human_getDealToken));
        requester.request(reqGetFingerSwitch, RespGetDealToken.class);
    }

    @Override
    public void setFingerSwitch(String imei,String isOn,String fundRoBobRsaDes) {
        // Unlike the other requests, this one shows no loading; its reply is also excluded from
        // the early hideLoading in handleResponse.
        ReqSetFingerSwitch setFingerSwitch = new ReqSetFingerSwitch(ResourceUtils.getString2(R.string.human_setFingerSwitch), ResourceUtils.getString2(R.string.human_setFingerSwitch));
        setFingerSwitch.setIsOn(isOn);
        setFingerSwitch.setImei(imei);
        setFingerSwitch.setFingerprintMsg(fundRoBobRsaDes);
        requester.request(setFingerSwitch, ResponseZeroParameters.class);
    }

    @Override
    public void queryRedeem(String fundCode) {
        // The cast makes the null argument resolve to the String parameter.
        resultView.showLoading((String)null);
        ReqQryFundRedeem reqQryFundRedeem = new ReqQryFundRedeem("/qryFundRedeem.app",
                ResourceUtils.getString2((R.string.human_fundRedeem)));
        reqQryFundRedeem.setFundCode(fundCode);
        // The product type is fixed; fundCode is the only value the caller supplies.
        reqQryFundRedeem.setProductType("BROKER");
        requester.request(reqQryFundRedeem, RespQryFundRedeem.class);
    }
}
