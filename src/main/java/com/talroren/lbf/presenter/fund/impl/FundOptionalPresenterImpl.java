/*
 * Loads a page of watch-listed funds by type and page index through the shared JSON base. Unlike
 * the default, a failed reply is passed whole to the view instead of being toasted.
 */
package com.talroren.lbf.presenter.fund.impl;

import com.syreno.libs.base.bean.BaseResponse;
import com.talroren.lbf.bean.fund.RespFundOptionalList;
import com.talroren.lbf.presenter.fund.FundOptionalPresenter;
import com.talroren.lbf.presenter.fund.FundOptionalView;
import com.talroren.lbf.presenter.fund.LbfRequestPresenter;

import java.util.HashMap;
import java.util.Map;

/**
 * 查询自选基金列表；失败交给 onRequestError
 */
public class FundOptionalPresenterImpl extends LbfRequestPresenter implements FundOptionalPresenter {
    private final FundOptionalView view;

    public FundOptionalPresenterImpl(FundOptionalView view) {
        this.view = view;
    }

    @Override
    public void requestFundOptionalList(String fundType, int pageIndex) {
        Map<String, String> body = new HashMap<>();
        body.put("fundType", fundType);
        body.put("pageIndex", String.valueOf(pageIndex));
        send("fundOptionalList", "/qryFundOptionalList.app", body, RespFundOptionalList.class);
    }

    @Override
    protected void onSuccess(BaseResponse resp) {
        view.onFundOptionalList((RespFundOptionalList) resp);
    }

    /**
     * Overrides the base toast so the view can inspect the code and message itself; transport
     * errors still only toast, since onError is not overridden.
     */
    @Override
    protected void onFailure(BaseResponse resp) {
        view.onRequestError(resp);
    }
}
