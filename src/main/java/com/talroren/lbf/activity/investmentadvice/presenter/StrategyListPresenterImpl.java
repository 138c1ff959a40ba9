/*
 * Loads the strategy list for one risk code and passes the RespStrategyList reply to the page.
 * Errors follow the InvestBasePresenter defaults.
 */
package com.talroren.lbf.activity.investmentadvice.presenter;

import com.syreno.libs.base.bean.BaseResponse;
import com.talroren.lbf.activity.investmentadvice.contract.StrategyListPresenter;
import com.talroren.lbf.activity.investmentadvice.contract.StrategyListView;
import com.talroren.lbf.bean.investmentadvice.request.ReqStrategyList;
import com.talroren.lbf.bean.investmentadvice.response.RespStrategyList;

/**
 * 按风险等级查询策略列表
 */
public class StrategyListPresenterImpl extends InvestBasePresenter implements StrategyListPresenter {
    private final StrategyListView view;

    public StrategyListPresenterImpl(StrategyListView view) {
        super(view);
        this.view = view;
    }

    @Override
    public void loadStrategyList(String riskCode, int page) {
        ReqStrategyList req = new ReqStrategyList("/queryStrategyList.app", "/queryStrategyList.app", false);
        // The risk code is the filter; it is set without any check for null or empty values.
        req.setRiskCode(riskCode);
        send(req, RespStrategyList.class);
    }

    @Override
    protected void onSuccess(BaseResponse resp) {
        // Replies of any other class are ignored.
        if (resp instanceof RespStrategyList) {
            view.onStrategyListLoaded((RespStrategyList) resp);
        }
    }
}
