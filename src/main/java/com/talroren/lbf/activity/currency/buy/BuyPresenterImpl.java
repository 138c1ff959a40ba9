/*
 * Presenter for the fund-buy screen. Each public method builds a request bean, often shows the
 * loading indicator, and hands the bean to the inherited requester with the expected response
 * class. Results come back through handleResponse, which dispatches on the response id (the first
 * string given to each request bean here) to one BuyView callback. Code "000" means success. Code
 * "999" for purchase, deal token, finger switch or bank-card confirmation goes to dedicated
 * failure callbacks, and any other failure shows the server message.
 */
package com.talroren.lbf.activity.currency.buy;

import com.talroren.lbf.R;
import com.talroren.lbf.bean.BuyFunBean;
import com.talroren.lbf.bean.ReqBankCardValConfirmAndSendAgain;
import com.talroren.lbf.bean.ReqNetBankSendSms;
import com.talroren.lbf.bean.ReqQryFundOrdBean;
import com.talroren.lbf.bean.ReqQueryBuyEquityCountBean;
import com.talroren.lbf.bean.ReqQueryEquityMaxBean;
import com.talroren.lbf.bean.RespNetBankSendSms;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.base.RequestZeroParameters;
import com.talroren.lbf.bean.base.ResponseZeroParameters;
import com.talroren.lbf.bean.fingerprint.ReqGetFingerSwitch;
import com.talroren.lbf.bean.fingerprint.ReqSetFingerSwitch;
import com.talroren.lbf.bean.fingerprint.RespGetDealToken;
import com.talroren.lbf.bean.fingerprint.RespGetFingerSwitch;
import com.talroren.lbf.bean.net.ReqBuyFundEvalVali;
import com.talroren.lbf.bean.net.ReqBuyProductDetail;
import com.talroren.lbf.bean.net.ReqGetRiskEvaluationUrl;
import com.talroren.lbf.bean.net.RespBuyPermissionsValidation;
import com.talroren.lbf.bean.net.RespBuyProductDetail;
import com.talroren.lbf.bean.net.RespGetRiskEvaluationUrl;
import com.talroren.lbf.bean.net.RespGetUserInfoUrl;
import com.talroren.lbf.bean.net.RespPurchaseFund;
import com.talroren.lbf.bean.net.RespQueryBuyEquityCountBean;
import com.talroren.lbf.bean.net.RespQueryEquityMax;
import com.talroren.lbf.presenter.view.BasePresenter;
import com.talroren.lbf.util.ResourceUtils;
import com.talroren.library.util.log.Logger;

public class BuyPresenterImpl extends BasePresenter implements BuyPresenter {

    /**
     * Typed reference used for every callback; the same object is also stored in the inherited
     * view field.
     */
    BuyView buyView;

    public BuyPresenterImpl(BuyView buyView) {
        this.buyView = buyView;
        this.view = buyView;
    }

    /**
     * The bean carries its own id, and that id must be "queryBuyEquityCount" to reach
     * onEquityCountReceived. An unmatched success id falls through to the equity-max branch
     * instead.
     */
    public void queryBuyEquityCount(ReqQueryBuyEquityCountBean reqQueryBuyEquityCountBean){
        buyView.showLoading(null);
        requester.request(reqQueryBuyEquityCountBean, RespQueryBuyEquityCountBean.class);
    }

    @Override
    public void handleResponse(BaseResponse baseResponse) {
        // Recharge, fund-order, set-finger-switch and deal-token responses skip this early hide.
        // On success they leave the indicator up, and on failure the branches below hide it.
        if (!"recharge".equals(baseResponse.getRespId())
                && !"qryFundOrd".equals(baseResponse.getRespId())
                && !ResourceUtils.getString2(R.string.id_setUserFingerSwitch).equals(baseResponse.getRespId())
                && !ResourceUtils.getString2(R.string.id_getDealToken).equals(baseResponse.getRespId()))
            buyView.hideLoading();

        try {
            // Only "000" counts as success. Each branch casts to the response class that was
            // passed to requester.request for that id.
            if ("000".equals(baseResponse.getRespCode())) {
                if ("lhbRechargeDetail".equals(baseResponse.getRespId())) {
                    // 得到产品详情
                    RespBuyProductDetail mRespBuyProductDetail = (RespBuyProductDetail) baseResponse;

                    buyView.onProductDetailReceived(mRespBuyProductDetail);
                }else if("queryBuyEquityCount".equals(baseResponse.getRespId())){
                    RespQueryBuyEquityCountBean queryBuyEquityCountBean = (RespQueryBuyEquityCountBean) baseResponse;

                    buyView.onEquityCountReceived(queryBuyEquityCountBean);
                }
                else if ("recharge".equals(baseResponse.getRespId())) {
                    // 购买基金
                    RespPurchaseFund respRecharge = (RespPurchaseFund) baseResponse;

                    buyView.onPurchaseFundReceived(respRecharge);
                } else if ("qryFundOrd".equals(baseResponse.getRespId())) {
                    // 查询基金订单
                    RespPurchaseFund respRecharge = (RespPurchaseFund) baseResponse;

                    buyView.onFundOrderReceived(respRecharge);
                } else if ("/buyPermissionsValidation.app".equals(baseResponse.getRespId())) {
                    // 校验用户对基金的购买权限
                    RespBuyPermissionsValidation respBuyPermissionsValidation = (RespBuyPermissionsValidation) baseResponse;

                    buyView.onPermissionsValidated(respBuyPermissionsValidation);
                } else if (ResourceUtils.getString2(R.string.id_getRiskEvaluationUrl).equals(baseResponse.getRespId())) {
                    // 获取风险测评URL
                    RespGetRiskEvaluationUrl searchResponse = (RespGetRiskEvaluationUrl) baseResponse;

                    buyView.onRiskUrlReceived(searchResponse.getRiskEvaluationUrl());
                } else if ("/getCollectInfomationUrl.app".equals(baseResponse.getRespId())) {
                    // 获取收集投资者信息URL
                    RespGetUserInfoUrl respondse = (RespGetUserInfoUrl) baseResponse;

                    buyView.onRiskUrlReceived(respondse.getCollectInfomationUrl());
                } else if ("reqNetBankSendSms".equals(baseResponse.getRespId())) {
                    // 发送银行卡短信
                    RespNetBankSendSms response = (RespNetBankSendSms) baseResponse;

                    buyView.onNetBankSmsSent(response);
                } else if (baseResponse.getRespId().startsWith("reqBankCardValConfirmAndSendAgain")) {
                    // 银行卡验证重新发送短信
                    buyView.onBankCardResent(baseResponse.getRespId());
                } else if (ResourceUtils.getString2(R.string.getUserFingerSwitch).equals(baseResponse.getRespId())) {
                    // 指纹开关
                    RespGetFingerSwitch respGetFingerSwitch = (RespGetFingerSwitch) baseResponse;

                    buyView.onFingerSwitchReceived(respGetFingerSwitch);
                } else if (ResourceUtils.getString2(R.string.id_getDealToken).equals(baseResponse.getRespId())) {
                    // 交易令牌
                    RespGetDealToken resp = (RespGetDealToken) baseResponse;

                    buyView.onDealTokenReceived(resp);
                } else if (ResourceUtils.getString2(R.string.id_setUserFingerSwitch).equals(baseResponse.getRespId())) {
                    // 设置开关
                    buyView.onRechargeSuccess();
                } else {
                    // 查询权益信息
                    RespQueryEquityMax respQueryEquityMax =
                            (RespQueryEquityMax) baseResponse;

                    // Every success id not matched above lands here. A response of another class
                    // therefore throws ClassCastException, which the catch below prints before
                    // hiding the indicator.
                    buyView.onEquityMaxReceived(respQueryEquityMax);
                }
            } else if (baseResponse.getRespCode().equals("999")
                    && ("recharge".equals(baseResponse.getRespId())
                    || ResourceUtils.getString2(R.string.id_getDealToken).equals(baseResponse.getRespId())
                    || ResourceUtils.getString2(R.string.id_setUserFingerSwitch).equals(baseResponse.getRespId()))) {
                // 购买基金 交易令牌 设置开关 的弹框alert
                buyView.onBaseResponse(baseResponse);
                // Needed because these ids skipped the early hide at the top.
                buyView.hideLoading();
            } else if (baseResponse.getRespCode().equals("999") && baseResponse.getRespId().startsWith("reqBankCardValConfirmAndSendAgain")) {
                // 银行卡验证重新发送短信
                buyView.onFailedResponse(baseResponse);
                buyView.hideLoading();
            } else {
                Logger.log("999", "999");

                // Covers every other failure, including a failed fund-order query, which also
                // skipped the early hide.
                buyView.showMessage(baseResponse.getRespMessage());

                buyView.hideLoading();
            }
        } catch (Exception e) {
            // Any exception during dispatch is printed and swallowed, and hiding the indicator
            // here keeps it from staying up.
            e.printStackTrace();
            buyView.hideLoading();
        }
    }

    /**
     * 查询产品详情
     *
     * @param productId 产品编号
     * @param orderId   订单编号
     */
    public void queryLhbRechargeDetail(String productId, String orderId) {
        buyView.showLoading(null);

        // The first argument is the id that handleResponse matches to call
        // onProductDetailReceived; the path comes from string resources.
        ReqBuyProductDetail mReqBuyProductDetail = new ReqBuyProductDetail("lhbRechargeDetail", ResourceUtils.getString2(R.string.lhbRechargeDetail));

        mReqBuyProductDetail.setProductId(productId);
        mReqBuyProductDetail.setOrderId(orderId);

        requester.request(mReqBuyProductDetail, RespBuyProductDetail.class);
    }

    /**
     * Shows no loading indicator, although the response still passes through the early hide. The
     * id and path are the literal that handleResponse checks, and the product type is fixed to
     * "LHB".
     */
    public void checkBuyPermissions(String fundCode) {
        ReqBuyFundEvalVali reqBuyFundEvalVali = new ReqBuyFundEvalVali("/buyPermissionsValidation.app", "/buyPermissionsValidation.app");

        reqBuyFundEvalVali.setProductType("LHB");

        reqBuyFundEvalVali.setFundCode(fundCode);

        requester.request(reqBuyFundEvalVali, RespBuyPermissionsValidation.class);
    }

    public void queryFingerSwitch(String imei) {

        buyView.showLoading("2");

        // The same resource string is both the id and the value handleResponse compares to call
        // onFingerSwitchReceived.
        ReqGetFingerSwitch rgfs = new ReqGetFingerSwitch(ResourceUtils.getString2(R.string.getUserFingerSwitch), ResourceUtils.getString2(R.string.getUserFingerSwitch));

        rgfs.setImei(imei);

        requester.request(rgfs, RespGetFingerSwitch.class);
    }

    public void sendNetBankSms(String bankId, String sceneCode, String transAmt) {

        buyView.showLoading(null);

        // The response reaches onNetBankSmsSent only on "000"; any failure shows the server
        // message.
        ReqNetBankSendSms reqNetBankSendSms = new ReqNetBankSendSms("reqNetBankSendSms", ResourceUtils.getString2(R.string.reqNetBankSendSms));

        reqNetBankSendSms.setBankId(bankId);

        reqNetBankSendSms.setSceneCode(sceneCode);

        reqNetBankSendSms.setTransAmt(transAmt);

        requester.request(reqNetBankSendSms, RespNetBankSendSms.class);
    }

    /**
     * On success the loading indicator stays up, because the deal-token id skips the early hide.
     * On "999" onBaseResponse runs and the indicator is hidden.
     */
    public void queryDealToken() {
        buyView.showLoading("2");

        RequestZeroParameters mRequestZeroParameters = new RequestZeroParameters(ResourceUtils.getString2(R.string.id_getDealToken), ResourceUtils.getString2(R.string.id_getDealToken));

        requester.request(mRequestZeroParameters, RespGetDealToken.class);
    }

    /**
     * Sends without showing loading. Success calls onRechargeSuccess, and "999" goes to
     * onBaseResponse.
     */
    public void setFingerSwitch(String imei, String isOn, String msg) {

        ReqSetFingerSwitch rsfs = new ReqSetFingerSwitch(ResourceUtils.getString2(R.string.id_setUserFingerSwitch), ResourceUtils.getString2(R.string.id_setUserFingerSwitch));

        rsfs.setIsOn(isOn);
        rsfs.setImei(imei);
        rsfs.setFingerprintMsg(msg);

        requester.request(rsfs, ResponseZeroParameters.class);

    }

    /**
     * Relies on fall-through: handleResponse routes any unmatched success id to
     * onEquityMaxReceived, whatever id this bean carries.
     */
    public void queryEquityMax(ReqQueryEquityMaxBean reqQueryEquityMaxBean) {
        requester.request(reqQueryEquityMaxBean, RespQueryEquityMax.class);
    }

    public void purchaseFund(BuyFunBean buyFundBean) {

        // Loading is shown only when the pay type is not "1". On success the recharge id keeps any
        // indicator up after onPurchaseFundReceived.
        if (!"1".equals(buyFundBean.getPayType())) {
            buyView.showLoading("2");
        }

        requester.request(buyFundBean, RespPurchaseFund.class);
    }

    /**
     * No loading is shown here. The bean must carry id "qryFundOrd" to reach onFundOrderReceived.
     */
    public void queryFundOrder(ReqQryFundOrdBean buyFundBean) {
        requester.request(buyFundBean, RespPurchaseFund.class);
    }

    /**
     * Takes the option from BuyPermissionChecker's callback: 0 fetches the investor-information
     * URL and 1 the risk-evaluation URL, and both arrive at onRiskUrlReceived. Any other value
     * shows loading and sends nothing.
     */
    public void requestRiskOrCollectUrl(int i) {
        buyView.showLoading(null);
        switch (i) {
            case 0: // 收集投资者信息
                // Reuses the risk-evaluation request class but expects a RespGetUserInfoUrl back.
                ReqGetRiskEvaluationUrl reqGetUserInfoUrl = new ReqGetRiskEvaluationUrl("/getCollectInfomationUrl.app", "/getCollectInfomationUrl.app");
                requester.request(reqGetUserInfoUrl, RespGetUserInfoUrl.class);
                break;

            case 1: // 风险测评
                ReqGetRiskEvaluationUrl reqGetRiskEvaluationUrl = new ReqGetRiskEvaluationUrl(ResourceUtils.getString2(R.string.id_getRiskEvaluationUrl), ResourceUtils.getString2(R.string.id_getRiskEvaluationUrl));
                requester.request(reqGetRiskEvaluationUrl, RespGetRiskEvaluationUrl.class);
                break;

            default:

        }
    }

    public void confirmBankCardAndResend(String operatorType, String reqOrderId, String mpSmsValCode) {
        buyView.showLoading(null);

        // The operator type is appended to the id, so operatorType "1" gives
        // "reqBankCardValConfirmAndSendAgain1". handleResponse matches this by prefix and passes
        // the full id to onBankCardResent, or passes the response to onFailedResponse on "999".
        ReqBankCardValConfirmAndSendAgain req = new ReqBankCardValConfirmAndSendAgain("reqBankCardValConfirmAndSendAgain" + operatorType, ResourceUtils.getString2(R.string.reqBankCardValConfirm));

        req.setMpSmsValCode(mpSmsValCode);

        req.setOperatorType(operatorType);

        req.setReqOrderId(reqOrderId);

        requester.request(req, ResponseZeroParameters.class);
    }
}
