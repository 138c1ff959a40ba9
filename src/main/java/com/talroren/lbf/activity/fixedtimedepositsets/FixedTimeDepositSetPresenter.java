/*
 * Drives the fixed-investment setup screen. Each load or submit method builds a request bean
 * tagged with an endpoint path and hands it to the inherited requester along with the response
 * class it expects. Replies come back through handleResponse, which switches on the response id,
 * casts to that class and forwards the result to a matching SetsView callback. The loading
 * indicator is shown by several request methods and hidden in handleResponse, except that
 * successful order, modify, set-switch and deal-token replies leave it visible.
 */
package com.talroren.lbf.activity.fixedtimedepositsets;

import android.text.TextUtils;

import com.talroren.lbf.R;
import com.talroren.lbf.bean.FixedTimeDeposit.FixInvestCycelConfigInfo;
import com.talroren.lbf.bean.FixedTimeDeposit.FixInvestCycleBean;
import com.talroren.lbf.bean.FixedTimeDeposit.FixedTimeDepositAfterSet;
import com.talroren.lbf.bean.FixedTimeDeposit.FixedTimeDepositSet;
import com.talroren.lbf.bean.FixedTimeDeposit.ReqAgreementFiles;
import com.talroren.lbf.bean.FixedTimeDeposit.ReqFixedInvestCycelConfig;
import com.talroren.lbf.bean.FixedTimeDeposit.ReqFixedInvestOrderBean;
import com.talroren.lbf.bean.FixedTimeDeposit.ReqInvestCycleRequest;
import com.talroren.lbf.bean.FixedTimeDeposit.ReqSetFixTimeDepositDetail;
import com.talroren.lbf.bean.FixedTimeDeposit.RtnAgreementListFiles;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.base.RequestZeroParameters;
import com.talroren.lbf.bean.base.ResponseZeroParameters;
import com.talroren.lbf.bean.fingerprint.ReqGetFingerSwitch;
import com.talroren.lbf.bean.fingerprint.ReqSetFingerSwitch;
import com.talroren.lbf.bean.fingerprint.RespGetDealToken;
import com.talroren.lbf.bean.fingerprint.RespGetFingerSwitch;
import com.talroren.lbf.bean.net.ReqBuyFundEvalVali;
import com.talroren.lbf.bean.net.ReqGetRiskEvaluationUrl;
import com.talroren.lbf.bean.net.RespBuyPermissionsValidation;
import com.talroren.lbf.bean.net.RespGetRiskEvaluationUrl;
import com.talroren.lbf.bean.net.RespGetUserInfoUrl;
import com.talroren.lbf.presenter.view.BasePresenter;
import com.talroren.lbf.util.ResourceUtils;

/**
 * 定活两便 设置presenter类
 */

public class FixedTimeDepositSetPresenter extends BasePresenter implements SetsPresenter{

    /**
     * Points to the same object as the base class's view field, but is typed as SetsView so that
     * callbacks such as onSetLoaded need no cast.
     */
    private  SetsView setsView = null;

    public FixedTimeDepositSetPresenter(SetsView view) {
        // Both fields get the same view, so this typed reference and the base class's reference
        // never point to different objects.
        this.setsView = view;
        super.view = view;
    }

    @Override
    public void loadCycleConfig() {
        // The type "fixInvestCycel" selects the cycle configuration; handleResponse casts the
        // reply to FixInvestCycelConfigInfo and passes it to onCycelConfigLoaded.
        ReqFixedInvestCycelConfig requestBean = new ReqFixedInvestCycelConfig("/qryFixInvestCycelConfigInfo.app","/qryFixInvestCycelConfigInfo.app");
        requestBean.setType("fixInvestCycel");
        requester.request(requestBean, FixInvestCycelConfigInfo.class);
    }


    @Override
    public void submitOrder(ReqFixedInvestOrderBean reqBean) {
        // A pay type of "1" submits without showing loading; any other value, including null,
        // shows it first.
        if (!"1".equals(reqBean.getPayType())){
            setsView.showLoading("2");
        }
        requester.request(reqBean, FixedTimeDepositAfterSet.class);
    }



    @Override
    public void handleResponse(BaseResponse baseResponse) {

        // Loading is hidden here for every reply except order, modify, set-switch and deal-token
        // ids; on success those keep it visible for the view callback, and the 999 and error
        // branches below hide it.
        if (!"/fixInvestOrder.app".equals(baseResponse.getRespId())
                && !"/fixInvestModify.app".equals(baseResponse.getRespId())
                && !ResourceUtils.getString(R.string.finger_set_switch).equals(baseResponse.getRespId())
                && !ResourceUtils.getString(R.string.finger_deal_token).equals(baseResponse.getRespId())) {
            setsView.hideLoading();
        }
        // "000" marks success; on success, an id not listed in the switch does nothing beyond the
        // loading step above.
        if ("000".equals(baseResponse.getRespCode())) {
            switch (baseResponse.getRespId()) {
                case "/qryFixInvestCycelConfigInfo.app":
                    FixInvestCycelConfigInfo cycelConfigInfo = (FixInvestCycelConfigInfo) baseResponse;
                    setsView.onCycelConfigLoaded(cycelConfigInfo);
                    break;
                case "/fixInvestOrder.app":
                    FixedTimeDepositAfterSet afterSet = (FixedTimeDepositAfterSet) baseResponse;

                    setsView.onAfterSetLoaded(afterSet);
                    break;
                case "/fixInvestModify.app":
                    FixedTimeDepositAfterSet afterSetChange = (FixedTimeDepositAfterSet) baseResponse;
                    setsView.onAfterSetLoaded(afterSetChange);
                    break;
                case "/qryConfigInfoByCodeOrByType.app":
                    RtnAgreementListFiles rtnAgreementListFiles = (RtnAgreementListFiles) baseResponse;
                    setsView.onAgreementLoaded(rtnAgreementListFiles);
                    break;
                // This id must stay identical to the one loadInvestCycle sends, including the
                // doubled suffix, or the next date is never shown.
                case "/qryFixInvestCycle.app.app":
                    FixInvestCycleBean cycleBean = (FixInvestCycleBean) baseResponse;
                    // The next trade date from the cycle query is shown as a toast instead of
                    // being passed to its own callback.
                    setsView.showToast(cycleBean.getNextDate());
                    break;
                case "/buyDetailFixInv.app":
                    FixedTimeDepositSet set = (FixedTimeDepositSet) baseResponse;
                    setsView.onSetLoaded(set);
                    break;
                case "/buyPermissionsValidation.app":
                    RespBuyPermissionsValidation respBuyPermissionsValidation = (RespBuyPermissionsValidation) baseResponse;
                    setsView.onPermissionValidated(respBuyPermissionsValidation);
                    break;
                case "/getCollectInfomationUrl.app":
                    RespGetUserInfoUrl respGetUserInfoUrl = (RespGetUserInfoUrl) baseResponse;
                    // Both URL replies go to showErrorMessage with the URL as the argument; type 0
                    // in loadRiskEvaluationUrl sends this id.
                    setsView.showErrorMessage(respGetUserInfoUrl.getCollectInfomationUrl());
                    break;
                case "/getRiskEvaluationUrl.app":
                    RespGetRiskEvaluationUrl respGetUserInfoUrl2 = (RespGetRiskEvaluationUrl) baseResponse;
                    setsView.showErrorMessage(respGetUserInfoUrl2.getRiskEvaluationUrl());
                    break;
                case "/getFingerSwitch.app":
                    setsView.onFingerSwitchLoaded((RespGetFingerSwitch) baseResponse);
                    break;
                case "/getDealToken.app":
                    setsView.onDealTokenLoaded((RespGetDealToken) baseResponse);
                    break;
            }
        } else if (baseResponse.getRespCode().equals("999") &&
                ("/fixInvestModify.app".equals(baseResponse.getRespId()) ||
                        "/fixInvestOrder.app".equals(baseResponse.getRespId()) ||
                        ResourceUtils.getString(R.string.finger_deal_token).equals(baseResponse.getRespId()) ||
                        ResourceUtils.getString(R.string.finger_set_switch).equals(baseResponse.getRespId()))) {
            // A "999" code on order, modify, deal-token or set-switch replies is handed whole to
            // onResponse, and loading is then hidden.
            setsView.onResponse(baseResponse);
            setsView.hideLoading();
        } else {
            // Any other failure, including 999 on ids outside that list, shows the server message
            // and hides loading.
            setsView.showError(baseResponse.getRespMessage());
            setsView.hideLoading();
        }
    }



    @Override
    public void loadAgreementFiles(String agreementType, String productId) {
        // agreementType is sent as both code and productCode, while productId goes into the type
        // field; the reply is passed to onAgreementLoaded.
        ReqAgreementFiles requestBean = new ReqAgreementFiles("/qryConfigInfoByCodeOrByType.app","/qryConfigInfoByCodeOrByType.app");
        requestBean.setCode(agreementType);
        requestBean.setType(productId);
        requestBean.setProductCode(agreementType);
        requester.request(requestBean, RtnAgreementListFiles.class);
    }



    @Override
    public void validateBuyPermission(String productId) {
        // The product type is fixed to "LMF" and the product id is sent as the fund code; no
        // loading is shown for this check.
        ReqBuyFundEvalVali respBuyFundEvalVali = new ReqBuyFundEvalVali("/buyPermissionsValidation.app", "/buyPermissionsValidation.app");
        respBuyFundEvalVali.setProductType("LMF");
        respBuyFundEvalVali.setFundCode(productId);
        requester.request(respBuyFundEvalVali, RespBuyPermissionsValidation.class);
    }


    @Override
    public void loadProductDetail(String productId, String productType, String type) {
        // Loading shown here is hidden by handleResponse when the /buyDetailFixInv.app reply
        // arrives.
        setsView.showLoading(null);
        ReqSetFixTimeDepositDetail requestBean = new ReqSetFixTimeDepositDetail("/buyDetailFixInv.app", "/buyDetailFixInv.app");
        requestBean.setProductId(productId);
        // The protocol is set only for a non-empty type, so null or "" leaves it at the bean's
        // default.
        if (!TextUtils.isEmpty(type)) {
            requestBean.setProtocol(type);
        }
        requestBean.setProductType("FUND");
        requester.request(requestBean, FixedTimeDepositSet.class);
    }



    @Override
    public void loadInvestCycle(String tradeCycle, String tradeCycleType) {
        // handleResponse matches this path, doubled suffix included, to show the next trade date.
        ReqInvestCycleRequest reqBean = new ReqInvestCycleRequest("/qryFixInvestCycle.app.app","/qryFixInvestCycle.app.app");
        reqBean.setTradeCycle(tradeCycle);
        reqBean.setTradeCycleType(tradeCycleType);
        requester.request(reqBean, FixInvestCycleBean.class);
    }

    /**
     * 查询当前设备是否对接指纹交易
     */
    @Override
    public void loadFingerSwitch(String imse) {
        // imse is sent as the device IMEI to the switch-query path read from resources.
        setsView.showLoading("2");
        ReqGetFingerSwitch req = new ReqGetFingerSwitch(ResourceUtils.getString(R.string.finger_bank_switch), ResourceUtils.getString(R.string.finger_bank_switch));
        req.setImei(imse);
        requester.request(req, RespGetFingerSwitch.class);
    }

    @Override
    public void loadDealToken() {
        // Loading stays visible after a successful deal-token reply, because handleResponse skips
        // hiding it for this id.
        setsView.showLoading("2");
        RequestZeroParameters req = new RequestZeroParameters(ResourceUtils.getString(R.string.finger_deal_token), ResourceUtils.getString(R.string.finger_deal_token));
        requester.request(req, RespGetDealToken.class);
    }

    /**
     * flag是否开通指纹交易
     */
    @Override
    public void setFingerSwitch(String imei, String flag, String mac) {
        ReqSetFingerSwitch bean = new ReqSetFingerSwitch(ResourceUtils.getString(R.string.finger_set_switch), ResourceUtils.getString(R.string.finger_set_switch));
        // flag is sent as isOn and mac as the fingerprint message; unlike the load methods, this
        // one shows no loading.
        bean.setIsOn(flag);
        bean.setImei(imei);
        bean.setFingerprintMsg(mac);
        requester.request(bean, ResponseZeroParameters.class);
    }

    /**
     * 测评的获取地址
     * 1.会员级别测评地址；2.风险等级测评地址
     */
    @Override
    public void loadRiskEvaluationUrl(int type) {
        // Type 0 requests the collect-information URL, and type 1 requests the risk evaluation URL
        // from a resource path; any other value sends no request after loading is shown.
        setsView.showLoading(null);
        switch (type) {
            case 0:
                ReqGetRiskEvaluationUrl evaluationUrl = new ReqGetRiskEvaluationUrl("/getCollectInfomationUrl.app", "/getCollectInfomationUrl.app");
                requester.request(evaluationUrl, RespGetUserInfoUrl.class);
                break;
            case 1:
                ReqGetRiskEvaluationUrl evaluationUrl1 = new ReqGetRiskEvaluationUrl(ResourceUtils.getString(R.string.get_risk_evaluation_url), ResourceUtils.getString(R.string.get_risk_evaluation_url));
                requester.request(evaluationUrl1, RespGetRiskEvaluationUrl.class);
                break;
            default:
                break;
        }
    }

}
