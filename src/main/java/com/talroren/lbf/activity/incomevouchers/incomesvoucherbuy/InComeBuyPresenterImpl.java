/*
 * Builds the buy screen's network requests, sends them through the inherited requester, and routes
 * each reply to InComeBuyView by its response id. Every request is created with an id string,
 * either a string resource or a literal path. handleResponse compares getRespId against those same
 * strings to choose the cast and the view callback, so an id has to change in both places
 * together. Any reply whose code is not "000" goes to showRequestError, whichever request it
 * answers.
 */
package com.talroren.lbf.activity.incomevouchers.incomesvoucherbuy;

import com.talroren.lbf.R;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.inComeVoucher.InComeBuyDetailBean;
import com.talroren.lbf.bean.inComeVoucher.IncomeBuyReqBean;
import com.talroren.lbf.bean.net.ReqBuyFundEvalVali;
import com.talroren.lbf.bean.net.ReqGetRiskEvaluationUrl;
import com.talroren.lbf.bean.net.RespBuyPermissionsValidation;
import com.talroren.lbf.bean.net.RespGetRiskEvaluationUrl;
import com.talroren.lbf.bean.net.RespGetUserInfoUrl;
import com.talroren.lbf.user.UserSession;
import com.talroren.lbf.presenter.view.BasePresenter;
import com.talroren.lbf.util.ResourceUtils;

public class InComeBuyPresenterImpl extends BasePresenter implements InComeBuyPresenter {

    /**
     * Typed reference used for the buy-specific callbacks; the constructor also stores the same
     * object in the inherited view field.
     */
    InComeBuyView buyView = null;

    public InComeBuyPresenterImpl(InComeBuyView aView) {
        super();
        buyView = aView;
        view = aView;
    }

    @Override
    public void buyProduct(String productCode, String orderId) {
        buyView.showLoading(null);
        // The buyproof string resource is the id that handleResponse later matches to recognise
        // this reply as buy detail.
        IncomeBuyReqBean aBean = new IncomeBuyReqBean(ResourceUtils.getString2( R.string.buyproof), ResourceUtils.getString2( R.string.buyproof));
        aBean.setProductCode(productCode);
        aBean.setOrderId(orderId);
        aBean.setCustId(UserSession.getMemberId());
        requester.request(aBean, InComeBuyDetailBean.class);
    }

    @Override
    public void handleResponse(BaseResponse aResponse) {
        // Only "000" counts as success; any other code skips all id matching.
        if ("000".equals(aResponse.getRespCode())) {
            if (ResourceUtils.getString2( R.string.buyproof).equals(aResponse.getRespId())) {
                buyView.hideLoading();
                InComeBuyDetailBean aBean = (InComeBuyDetailBean) aResponse;
                buyView.showBuyDetail(aBean);
            } else if ("/buyPermissionsValidation.app".equals(aResponse.getRespId())) {
                RespBuyPermissionsValidation dto = (RespBuyPermissionsValidation) aResponse;
                // A reply whose sub investor type is "P" triggers no view call.
                if (dto != null && !"P".equals(dto.getSubInvestorType())) {
                    buyView.showPermissionsResult(dto);
                }
            } else if (ResourceUtils.getString2( R.string.reqGetRiskEvaluationUrl).equals(aResponse.getRespId())) {
                buyView.hideLoading();
                RespGetRiskEvaluationUrl dto = (RespGetRiskEvaluationUrl) aResponse;
                buyView.openUrl(dto.getRiskEvaluationUrl());
            } else if ("/getCollectInfomationUrl.app".equals(aResponse.getRespId())) {
                buyView.hideLoading();
                RespGetUserInfoUrl userInfoUrl = (RespGetUserInfoUrl) aResponse;
                buyView.openUrl(userInfoUrl.getCollectInfomationUrl());
            }
        } else {
            buyView.showRequestError(aResponse.getRespMessage());
        }
    }

    @Override
    public void validatePermissions(String fundCode) {
        ReqBuyFundEvalVali aReq = new ReqBuyFundEvalVali("/buyPermissionsValidation.app", "/buyPermissionsValidation.app");
        // SYPZ is the same order type code that the confirm screen sends with its order queries.
        aReq.setProductType("SYPZ");
        aReq.setFundCode(fundCode);
        requester.request(aReq, RespBuyPermissionsValidation.class);
    }

    @Override
    public void checkRiskEvaluation(int riskType) {
        buyView.showLoading(null);
        // 1 asks for the risk evaluation URL and 0 for the information collection URL; any other
        // value sends no request.
        switch (riskType) {
            case 1:
                ReqGetRiskEvaluationUrl aReq = new ReqGetRiskEvaluationUrl(ResourceUtils.getString2( R.string.reqGetRiskEvaluationUrl), ResourceUtils.getString2( R.string.reqGetRiskEvaluationUrl));
                requester.request(aReq, RespGetRiskEvaluationUrl.class);
                break;
            case 0:
                ReqGetRiskEvaluationUrl bReq = new ReqGetRiskEvaluationUrl("/getCollectInfomationUrl.app", "/getCollectInfomationUrl.app");
                requester.request(bReq, RespGetUserInfoUrl.class);
                break;
            default:
                break;
        }
    }

}
