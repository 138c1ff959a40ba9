/*
 * Sends a caller-built request for the alternative fund library and hands the RespFundList reply
 * to the page. InvestBasePresenter handles the loading display, network errors and non-zero codes.
 */
package com.talroren.lbf.activity.investmentadvice.presenter;

import com.syreno.libs.base.bean.BaseResponse;
import com.talroren.lbf.activity.investmentadvice.contract.FundAlternateLibraryPresenter;
import com.talroren.lbf.activity.investmentadvice.contract.FundAlternateLibraryView;
import com.talroren.lbf.bean.investmentadvice.request.ReqInvestAdvisorInfo;
import com.talroren.lbf.bean.investmentadvice.response.RespFundList;

/**
 * 查询同类基金备选库
 */
public class FundAlternateLibraryPresenterImpl extends InvestBasePresenter implements FundAlternateLibraryPresenter {
    private final FundAlternateLibraryView view;

    public FundAlternateLibraryPresenterImpl(FundAlternateLibraryView view) {
        super(view);
        this.view = view;
    }

    @Override
    public void queryFundList(ReqInvestAdvisorInfo request) {
        send(request, RespFundList.class);
    }

    @Override
    protected void onSuccess(BaseResponse resp) {
        // The type check ignores any other successful response type, so only a RespFundList
        // reaches showFundList.
        if (resp instanceof RespFundList) {
            view.showFundList((RespFundList) resp);
        }
    }
}
