/*
 * Sends the keyword and page index as a JSON body and hands a code "0" page to the view; failures
 * and network errors use the base toasts.
 */
package com.talroren.lbf.presenter.fund.impl;

import com.syreno.libs.base.bean.BaseResponse;
import com.talroren.lbf.bean.fund.RespFundPage;
import com.talroren.lbf.presenter.fund.FundSearchPresenter;
import com.talroren.lbf.presenter.fund.FundSearchView;
import com.talroren.lbf.presenter.fund.LbfRequestPresenter;

import java.util.HashMap;
import java.util.Map;

/**
 * 基金搜索
 */
public class FundSearchPresenterImpl extends LbfRequestPresenter implements FundSearchPresenter {
    private final FundSearchView view;

    public FundSearchPresenterImpl(FundSearchView view) {
        this.view = view;
    }

    @Override
    public void searchFund(String keyword, int page) {
        Map<String, String> body = new HashMap<>();
        body.put("keyword", keyword);
        // The page parameter is sent under the pageIndex key as a decimal string, matching the
        // other paged presenters.
        body.put("pageIndex", String.valueOf(page));
        send("fundSearch", "/qryFundSearchPage.app", body, RespFundPage.class);
    }

    @Override
    protected void onSuccess(BaseResponse resp) {
        view.onSearchResult((RespFundPage) resp);
    }
}
