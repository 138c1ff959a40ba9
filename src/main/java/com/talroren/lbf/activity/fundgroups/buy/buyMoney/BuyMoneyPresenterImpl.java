/*
 * Presenter for the portfolio purchase screen. Each public method builds one request and sends it
 * through the inherited requester, and handleResponse dispatches replies by response ID to the
 * matching BuyMoneyView call. The request paths are the same strings that handleResponse compares
 * against, so changing one side means changing the other. The view reference is shared with
 * BasePresenter, and loading is hidden either in handleResponse or in onError2.
 */
package com.talroren.lbf.activity.fundgroups.buy.buyMoney;

import com.talroren.lbf.R;
import com.talroren.lbf.bean.FixedTimeDeposit.ReqAgreementFiles;
import com.talroren.lbf.bean.FixedTimeDeposit.RtnAgreementListFiles;
import com.talroren.lbf.bean.FundGroup.net.ReqBuyDetailPortfl;
import com.talroren.lbf.bean.FundGroup.net.ReqCalcPortflServiceCharge;
import com.talroren.lbf.bean.FundGroup.net.RespBuyDetailPortfl;
import com.talroren.lbf.bean.FundGroup.net.RespCalcPortflServiceCharge;
import com.talroren.lbf.bean.ReqIsSupportOfflinePurchase;
import com.talroren.lbf.bean.ReqQueryBuyEquityCountBean;
import com.talroren.lbf.bean.RespIsSupportOfflinePurchase;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.net.ReqBuyFundEvalVali;
import com.talroren.lbf.bean.net.ReqGetRiskEvaluationUrl;
import com.talroren.lbf.bean.net.RespBuyPermissionsValidation;
import com.talroren.lbf.bean.net.RespGetRiskEvaluationUrl;
import com.talroren.lbf.bean.net.RespGetUserInfoUrl;
import com.talroren.lbf.bean.net.RespQueryBuyEquityCountBean;
import com.talroren.lbf.presenter.view.BasePresenter;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.ResourceUtils;

public class BuyMoneyPresenterImpl extends BasePresenter implements BuyMoneyPresenter {
    // 持有 view 接口的引用
    private BuyMoneyView view = null;

    public BuyMoneyPresenterImpl(BuyMoneyView baseView) {
        // Assigns both this typed field and BasePresenter's view field, so the base class and this
        // class talk to the same view.
        super.view = this.view = baseView;
    }

    @Override
    public void onError2(Exception ex) {
        // Hides the spinner before the base error handling runs, so a failed request does not
        // leave loading on screen.
        view.hideLoading();
        super.onError2(ex);
    }

    @Override
    public void handleResponse(BaseResponse response) {
        // For these four IDs loading is not hidden at this point. The 999 branch below hides it
        // for the purchase and confirm URLs, and the final branch hides it for any other non-000
        // code.
        if (!("/purchasePortfl.app".equals(response.getRespId())
                || "/portflTradeDetail.app".equals(response.getRespId())
                || ResourceUtils.getString2(R.string.url_bank_card_val_confirm_and_send_again).equals(response.getRespId())
                || ResourceUtils.getString2(R.string.url_bank_card_val_confirm_and_send).equals(response.getRespId()))) {
            view.hideLoading();
        }
        // 成功
        if ("000".equals(response.getRespCode())) {
            if ("/calcPortflServiceCharge.app".equals(response.getRespId())) { // 计算手续费用
                view.showServiceCharge((RespCalcPortflServiceCharge) response);
            } else if ("/buyDetailPortfl.app".equals(response.getRespId())) { // 询组合详情
                view.showBuyDetail((RespBuyDetailPortfl) response);
            }
            // 查询购买权限
            else if ("/buyPermissionsValidation.app".equals(response.getRespId())) {
                RespBuyPermissionsValidation permission = (RespBuyPermissionsValidation) response;
                view.showPermissionValidation(permission);
            }
            // 风险测评地址
            else if (ResourceUtils.getString2(R.string.url_getRiskEvaluationUrl).equals(response.getRespId())) {
                RespGetRiskEvaluationUrl data = (RespGetRiskEvaluationUrl) response;
                view.openWebview(data.getRiskEvaluationUrl());
            } else if ("/getCollectInfomationUrl.app".equals(response.getRespId())) {
                RespGetUserInfoUrl data = (RespGetUserInfoUrl) response;
                view.openWebview(data.getCollectInfomationUrl());
            } else if ("/qryConfigInfoByCodeOrByType.app".equals(response.getRespId())) {
                final RtnAgreementListFiles files = (RtnAgreementListFiles) response;
                view.showAgreement(files);
            } else if (ResourceUtils.getString2(R.string.url_querySubEquity).equals(response.getRespId())) {
                // 查询购买权益
                RespQueryBuyEquityCountBean queryBuyEquityCountBean = (RespQueryBuyEquityCountBean) response;
                String flag = queryBuyEquityCountBean.getFlag();
                // An empty flag falls back to "0" so that openConfirmBuy always gets a value; for
                // example, an empty flag gives "0" and a flag of "1" is passed on unchanged.
                if (CommonUtils.isEmpty(queryBuyEquityCountBean.getFlag())) { flag = "0";}
                view.openConfirmBuy(flag);
            } else if (ResourceUtils.getString2(R.string.url_isSupportOfflinePurchase).equals(response.getRespId())) {
                view.showOfflinePurchase((RespIsSupportOfflinePurchase) response);
            }
        } else if (response.getRespCode().equals("999")
                && ("/purchasePortfl.app".equals(response.getRespId())
                || ResourceUtils.getString2(R.string.url_bank_card_val_confirm_and_send).equals(response.getRespId())
                || ResourceUtils.getString2(R.string.url_bank_card_val_confirm_and_send_again).equals(response.getRespId()))) {
            view.onBuyResponse(response);
            view.hideLoading();
        } else if (response.getRespCode().equals("999")
                && response.getRespId().startsWith("reqBankCardValConfirmAndSendAgain")) {
            view.hideLoading();
        } else {
            // Every other reply that is not 000 shows the server message and then hides loading.
            view.showError(response.getRespMessage());
            view.hideLoading();
        }
    }

    @Override
    public void loadBuyDetail(String poCode, String orderId) {
        // This method and the next two do not show loading themselves; handleResponse still hides
        // it when their replies arrive.
        ReqBuyDetailPortfl req = new ReqBuyDetailPortfl("/buyDetailPortfl.app", "/buyDetailPortfl.app");
        req.setPortflCode(poCode);
        // The product type is fixed to "LMG" here, in queryBuyPermission and in
        // queryOfflinePurchase.
        req.setProductType("LMG");
        req.setOrderId(orderId);
        requester.request(req, RespBuyDetailPortfl.class);
    }

    @Override
    public void queryBuyPermission(String code) {
        ReqBuyFundEvalVali req = new ReqBuyFundEvalVali("/buyPermissionsValidation.app", "/buyPermissionsValidation.app");
        req.setProductType("LMG");
        req.setFundCode(code);
        requester.request(req, RespBuyPermissionsValidation.class);
    }

    @Override
    public void checkAmount(String groupCode, String amount) {
        ReqCalcPortflServiceCharge req = new ReqCalcPortflServiceCharge("/calcPortflServiceCharge.app", "/calcPortflServiceCharge.app");
        req.setPortflCode(groupCode);
        // The amount is sent as given, and the fee comes back through showServiceCharge.
        req.setBalance(amount);
        requester.request(req, RespCalcPortflServiceCharge.class);
    }

    @Override
    public void queryOfflinePurchase() {
        view.showLoading("");
        ReqIsSupportOfflinePurchase reqIsSupportOfflinePurchase = new ReqIsSupportOfflinePurchase(ResourceUtils.getString2(R.string.url_isSupportOfflinePurchase), ResourceUtils.getString2(R.string.url_isSupportOfflinePurchase));
        reqIsSupportOfflinePurchase.setProductType("LMG");
        requester.request(reqIsSupportOfflinePurchase, RespIsSupportOfflinePurchase.class);
    }

    @Override
    public void queryAgreement(String fundLevel, String type, String code) {
        ReqAgreementFiles req = new ReqAgreementFiles("/qryConfigInfoByCodeOrByType.app", "/qryConfigInfoByCodeOrByType.app");
        req.setType(type);
        req.setProductCode(code);
        // The reply is cast to RtnAgreementListFiles and reaches the view unchanged through
        // showAgreement.
        requester.request(req, RtnAgreementListFiles.class);
    }

    @Override
    public void selectCardState(int intent_type) {
        view.showLoading(null);
        // The values 0 and 1 are the ones BuyPermissionChecker passes to onSurveyChoice from its
        // information-collection and risk-review dialogs.
        switch (intent_type) {
            case 0: // 个人调研验证标志位
                ReqGetRiskEvaluationUrl reqCollect = new ReqGetRiskEvaluationUrl(
                        "/getCollectInfomationUrl.app",
                        "/getCollectInfomationUrl.app");
                // Reuses the risk-evaluation request class for the collect-information path, but
                // parses the reply as RespGetUserInfoUrl so that handleResponse can read its
                // collect URL.
                requester.request(reqCollect, RespGetUserInfoUrl.class);
                break;
            case 1: // 风险测评
                ReqGetRiskEvaluationUrl request = new ReqGetRiskEvaluationUrl(ResourceUtils.getString2(R.string.url_getRiskEvaluationUrl), ResourceUtils.getString2(R.string.url_getRiskEvaluationUrl));
                requester.request(request, RespGetRiskEvaluationUrl.class);
                break;
            default:
        }
    }

    @Override
    public void submitBuy(String portflCode, String poType, String buyAmount, String productType) {
        view.showLoading(null);
        // Submitting first queries the purchase equity, and handleResponse turns that reply into
        // openConfirmBuy rather than placing the order. Note the mapping: poType is sent as
        // productType and productType as productCategory.
        ReqQueryBuyEquityCountBean req = new ReqQueryBuyEquityCountBean(ResourceUtils.getString2(R.string.url_querySubEquity), ResourceUtils.getString2(R.string.url_querySubEquity));
        req.setProductType(poType);
        req.setProductId(portflCode);
        req.setProductCategory(productType);
        req.setBuyAmount(buyAmount);
        requester.request(req, RespQueryBuyEquityCountBean.class);
    }
}
