/*
 * Requests one ranking page by index through the shared JSON base and hands a code "0" reply to
 * the view; failures use the base toast.
 */
package com.talroren.lbf.presenter.fund.fixedredeem.impl;

import com.syreno.libs.base.bean.BaseResponse;
import com.talroren.lbf.bean.fund.RespFDFundPage;
import com.talroren.lbf.presenter.fund.LbfRequestPresenter;
import com.talroren.lbf.presenter.fund.fixedredeem.FundRankingPresenter;
import com.talroren.lbf.presenter.fund.fixedredeem.FundRankingView;

import java.util.HashMap;
import java.util.Map;

/**
 * 分页查询基金排行
 */
public class FundRankingPresenterImpl extends LbfRequestPresenter implements FundRankingPresenter {
    private final FundRankingView view;

    public FundRankingPresenterImpl(FundRankingView view) {
        this.view = view;
    }

    @Override
    public void loadPage(int pageIndex) {
        Map<String, String> body = new HashMap<>();
        // The index is sent as its decimal string, so page 2 becomes "2", because the body map
        // holds only strings.
        body.put("pageIndex", String.valueOf(pageIndex));
        send("fdFundPage", "/qryFDFundPage.app", body, RespFDFundPage.class);
    }

    @Override
    protected void onSuccess(BaseResponse resp) {
        view.onFundPageLoaded((RespFDFundPage) resp);
    }
}
