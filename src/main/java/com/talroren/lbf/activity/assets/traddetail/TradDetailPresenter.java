/*
 * Sends the trade-detail screen's requests (detail, static data, share, revoke, fingerprint switch
 * and token) and routes each reply to a TradDetailResultView. Requests go through the inherited
 * requester together with the expected response class. handleResponse then chooses a callback by
 * response id when the code is "000", and otherwise falls back to onResponse or showMessage. The
 * last successful detail reply is kept in tradeDetail.
 */
package com.talroren.lbf.activity.assets.traddetail;

import com.talroren.lbf.R;
import com.talroren.lbf.bean.FundGroup.net.ReqPortflRevokeBean;
import com.talroren.lbf.bean.ReqFundRevokeBean;
import com.talroren.lbf.bean.RespFundNewTradeStaticJson;
import com.talroren.lbf.bean.ShareBean;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.base.RequestZeroParameters;
import com.talroren.lbf.bean.base.ResponseZeroParameters;
import com.talroren.lbf.bean.fingerprint.ReqGetFingerSwitch;
import com.talroren.lbf.bean.fingerprint.ReqSetFingerSwitch;
import com.talroren.lbf.bean.fingerprint.RespGetDealToken;
import com.talroren.lbf.bean.fingerprint.RespGetFingerSwitch;
import com.talroren.lbf.bean.net.ReqFundNewTradeDetail;
import com.talroren.lbf.bean.net.RespFundNewTradeDetail;
import com.talroren.lbf.bean.net.RespFundRevoke;
import com.talroren.lbf.bean.net.RespShareFriends;
import com.talroren.lbf.presenter.view.BasePresenter;
import com.talroren.lbf.util.ResourceUtils;
import com.talroren.library.util.log.Logger;

public class TradDetailPresenter extends BasePresenter implements TradDetailView {
    /**
     * This is the same object as super.view, typed so the screen's callbacks can be called
     * directly.
     */
    TradDetailResultView resultView;
    /**
     * It is set only in handleResponse, on a successful "fundNewTradeDetail" reply.
     */
    RespFundNewTradeDetail tradeDetail;

    public TradDetailPresenter(TradDetailResultView tradDetailResultView) {
        this.resultView = tradDetailResultView;
        super.view = tradDetailResultView;
    }

    /**
     * This sends without showing loading, but the reply still passes through the early hideLoading
     * in handleResponse.
     */
    public void requestShare(String id) {
        ShareBean shareBean =
                new ShareBean(ResourceUtils.getString2(R.string.human_fundShare), ResourceUtils.getString2(R.string.human_fundShare));
        shareBean.setShareId(id);
        requester.request(shareBean, RespShareFriends.class);
    }

    @Override
    public void onError2(Exception e) {
        // After the base error handling runs, the view's showMessage is also called.
        super.onError2(e);
        resultView.showMessage("");
    }

    @Override
    public void handleResponse(BaseResponse response) {
        // Loading is hidden here for every reply except fundRevoke, lhbRevoke, set-switch and
        // token. Example: a "/portflRevoke.app" reply is not in that list, so its loading is
        // hidden here even though it is routed to onRevoke below.
        if (!"fundRevoke".equals(response.getRespId()) && !
                "lhbRevoke".equals(response.getRespId()) &&
        !ResourceUtils.getString2(R.string.human_setFingerSwitch).equals(response.getRespId()) &&
        !ResourceUtils.getString2(R.string.human_getDealToken).equals(response.getRespId())
              ) {
            resultView.hideLoading();
        }
        try {
            // All three revoke ids share the onRevoke callback and the same RespFundRevoke cast.
            if ("000".equals(response.getRespCode())) {
                if ("fundNewTradeDetail".equals(response.getRespId())) {
                    // 交易详情
                    RespFundNewTradeDetail respFundNewTradeDetail =
                            (RespFundNewTradeDetail) response;
                    tradeDetail = respFundNewTradeDetail;
                    resultView.onTradeDetail(respFundNewTradeDetail);
                } else if ("fundRevoke".equals(response.getRespId())||
                "lhbRevoke".equals(response.getRespId())||
                        "/portflRevoke.app".equals(response.getRespId())) {
                    RespFundRevoke respFundRevoke = (RespFundRevoke) response;
                    resultView.onRevoke(respFundRevoke);
                } else if (ResourceUtils.getString2(R.string.human_cmsList).equals(response.getRespId())) {
                    // 交易静态数据
                    resultView.onTradeStatic((RespFundNewTradeStaticJson) response);
                } else if (ResourceUtils.getString2(R.string.human_fundShare).equals(response.getRespId())) {
                    // 分享
                    resultView.onShareFriends((RespShareFriends) response);
                } else if (ResourceUtils.getString2(R.string.human_getFingerSwitch).equals(response.getRespId())) {
                    // 查询指纹开关
                    RespGetFingerSwitch respGetFingerSwitch = (RespGetFingerSwitch) response;
                    resultView.onFingerSwitch(respGetFingerSwitch);
                }  else if (ResourceUtils.getString2(R.string.human_getDealToken).equals(response.getRespId())) {
                    // 获取Token
                    RespGetDealToken respGetDealToken = (RespGetDealToken) response;
                    resultView.onDealToken(respGetDealToken);
                }  else if (ResourceUtils.getString2(R.string.human_setFingerSwitch).equals(response.getRespId())) {
                    // 设置指纹
                    resultView.onFingerSwitchSet();
                }
            } else if(response.getRespCode().equals("999")&&
                    ("fundRevoke".equals(response.getRespId())) &&
                    (!"lhbRevoke".equals(response.getRespId())) &&
                    (!ResourceUtils.getString2(R.string.human_setFingerSwitch).equals(response.getRespId())) &&
                    (!ResourceUtils.getString2(R.string.human_getDealToken).equals(response.getRespId())) ){
                // The condition requires id fundRevoke with code "999". A "999" on lhbRevoke, or
                // on any other id, goes to showMessage instead.
                resultView.onResponse(response);
                resultView.hideLoading();
            }else {
                resultView.showMessage(response.getRespMessage());
                resultView.hideLoading();
            }
        } catch (Exception e) {
            // An exception from a cast or a callback hides loading, is logged, and is not
            // rethrown.
            resultView.hideLoading();
            Logger.error("TradDetailPresenter", "交易详情结果页", e);
        }
    }

    /**
     * 查询交易静态数据
     */
    public void requestTradeStatic() {
        // No loading is shown; the reply carries the human_cmsList id and is routed to
        // onTradeStatic.
        RequestZeroParameters req = new RequestZeroParameters(ResourceUtils.getString2(R.string.human_cmsList), ResourceUtils.getString2(R.string.human_cmsList));
        requester.request(req, RespFundNewTradeStaticJson.class);
    }

    /**
     * 查询交易详情
     */
    public void requestTradeDetail(ReqFundNewTradeDetail reqFundNewTradeDetail) {
        // The cast makes the null argument resolve to the String parameter.
        resultView.showLoading((String)null);
        requester.request(
                reqFundNewTradeDetail,
                RespFundNewTradeDetail.class);
    }

    /** 撤销交易 */
    public void revokeFund(ReqFundRevokeBean reqFundRevokeBean) {
        // On success, loading for this reply stays up, because handleResponse skips the early hide
        // for fundRevoke and lhbRevoke.
        resultView.showLoading("2");
        requester.request(reqFundRevokeBean, RespFundRevoke.class);
    }

    /**
     * 组合撤单
     */
    public void revokePortfolio(ReqPortflRevokeBean reqPortflRevokeBean) {
        // The reply is routed to onRevoke under "/portflRevoke.app", and its loading is already
        // hidden by the early hideLoading.
        resultView.showLoading("2");
        requester.request(reqPortflRevokeBean, RespFundRevoke.class);
    }

    /**
     * 指纹开关状态
     */
    public  void getFingerSwitch(String imei){
        resultView.showLoading((String) null);
        ReqGetFingerSwitch reqGetFingerSwitch = new ReqGetFingerSwitch(ResourceUtils.getString2(R.string.human_getFingerSwitch), ResourceUtils.getString2(R.string.human_getFingerSwitch));
        reqGetFingerSwitch.setImei(imei);
        requester.request(reqGetFingerSwitch, RespGetFingerSwitch.class);
    }

    /**
     * 获取指纹Token
     */
    public  void getDealToken(){
        resultView.showLoading("2");
        RequestZeroParameters reqGetFingerSwitch = new RequestZeroParameters(ResourceUtils.getString2(R.string.human_getDealToken), ResourceUtils.getString2(R.string.human_getDealToken));
        requester.request(reqGetFingerSwitch, RespGetDealToken.class);
    }

    /**
     * 设置指纹开关
     */
    public void setFingerSwitch(String imei,String isOn,String fundRoBobRsaDes) {
        // No loading is shown, and the reply is excluded from the early hide, so on success
        // onFingerSwitchSet runs with whatever loading state the view has.
        ReqSetFingerSwitch setFingerSwitch = new ReqSetFingerSwitch(ResourceUtils.getString2(R.string.human_setFingerSwitch), ResourceUtils.getString2(R.string.human_setFingerSwitch));
        setFingerSwitch.setIsOn(isOn);
        setFingerSwitch.setImei(imei);
        setFingerSwitch.setFingerprintMsg(fundRoBobRsaDes);
        requester.request(setFingerSwitch, ResponseZeroParameters.class);
    }


    /**
     * 撤单
     */
    public void cancelFund(ReqFundRevokeBean reqFundRevokeBean) {
        // This sends the same request and response types as revokeFund, so its reply follows the
        // same revoke routing.
        resultView.showLoading("2");
        requester.request(reqFundRevokeBean, RespFundRevoke.class);
    }
}
