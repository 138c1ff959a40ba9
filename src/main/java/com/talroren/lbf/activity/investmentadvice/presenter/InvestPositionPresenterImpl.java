/*
 * Loads the advisory asset summary and a holdings list filtered by position type, each as its own
 * request. A single onSuccess tells the two replies apart by class, so they may be requested
 * together and handled as each one returns.
 */
package com.talroren.lbf.activity.investmentadvice.presenter;

import com.syreno.libs.base.bean.BaseResponse;
import com.talroren.lbf.activity.investmentadvice.contract.InvestPositionPresenter;
import com.talroren.lbf.activity.investmentadvice.contract.InvestPositionView;
import com.talroren.lbf.bean.investmentadvice.request.ReqInvestAdvisorInfo;
import com.talroren.lbf.bean.investmentadvice.response.RespAssetSummaryBean;
import com.talroren.lbf.bean.investmentadvice.response.RespInvestAssetPositionList;

/**
 * 查询投顾资产汇总与持仓列表
 */
public class InvestPositionPresenterImpl extends InvestBasePresenter implements InvestPositionPresenter {
    private final InvestPositionView view;

    public InvestPositionPresenterImpl(InvestPositionView view) {
        super(view);
        this.view = view;
    }

    @Override
    public void queryAssetSummary() {
        ReqInvestAdvisorInfo req = new ReqInvestAdvisorInfo("/queryInvestAssetSummary.app", "/queryInvestAssetSummary.app", false);
        send(req, RespAssetSummaryBean.class);
    }

    @Override
    public void queryPositionList(int pageNo, String positionType) {
        ReqInvestAdvisorInfo req = new ReqInvestAdvisorInfo("/queryInvestAssetPositionList.app", "/queryInvestAssetPositionList.app", false);
        // The position type is sent as the request's assetType field.
        req.setAssetType(positionType);
        send(req, RespInvestAssetPositionList.class);
    }

    @Override
    protected void onSuccess(BaseResponse resp) {
        // A summary reply goes to showAssetSummary and a list reply goes to showPositionList;
        // other types are ignored.
        if (resp instanceof RespAssetSummaryBean) {
            view.showAssetSummary((RespAssetSummaryBean) resp);
        } else if (resp instanceof RespInvestAssetPositionList) {
            view.showPositionList((RespInvestAssetPositionList) resp);
        }
    }
}
