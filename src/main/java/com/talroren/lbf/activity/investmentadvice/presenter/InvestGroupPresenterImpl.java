/*
 * Sends a caller-built request for a strategy's fund portfolio and delivers the
 * RespStrategyFundLit reply to a FundListView. Errors follow the InvestBasePresenter defaults.
 */
package com.talroren.lbf.activity.investmentadvice.presenter;

import com.syreno.libs.base.bean.BaseResponse;
import com.talroren.lbf.activity.investmentadvice.contract.FundListView;
import com.talroren.lbf.activity.investmentadvice.contract.InvestGroupPresenter;
import com.talroren.lbf.bean.investmentadvice.request.ReqInvestAdvisorInfo;
import com.talroren.lbf.bean.investmentadvice.response.RespStrategyFundLit;

/**
 * 查询策略的基金组合
 */
public class InvestGroupPresenterImpl extends InvestBasePresenter implements InvestGroupPresenter {
    private final FundListView view;

    public InvestGroupPresenterImpl(FundListView view) {
        super(view);
        this.view = view;
    }

    @Override
    public void queryFundList(ReqInvestAdvisorInfo request) {
        // The request is sent as received, so the caller must already have set its path and
        // parameters; nothing is added here.
        send(request, RespStrategyFundLit.class);
    }

    @Override
    protected void onSuccess(BaseResponse resp) {
        if (resp instanceof RespStrategyFundLit) {
            view.showFundList((RespStrategyFundLit) resp);
        }
    }
}
