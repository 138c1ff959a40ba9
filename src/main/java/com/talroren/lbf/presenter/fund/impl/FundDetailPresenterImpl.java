/*
 * Loads a fund's sell rate: the fund code is sent as a JSON body and a code "0" reply is cast to
 * RespFundSellRate for a SellRateView. Failures use the base toast.
 */
package com.talroren.lbf.presenter.fund.impl;

import com.syreno.libs.base.bean.BaseResponse;
import com.talroren.lbf.bean.fund.rate.RespFundSellRate;
import com.talroren.lbf.presenter.fund.FundDetailPresenter;
import com.talroren.lbf.presenter.fund.LbfRequestPresenter;
import com.talroren.lbf.presenter.fund.redeem.SellRateView;

import java.util.HashMap;
import java.util.Map;

/**
 * 查询基金卖出费率，结果交给 SellRateView
 */
public class FundDetailPresenterImpl extends LbfRequestPresenter implements FundDetailPresenter {
    private final SellRateView view;

    /**
     * The view is a SellRateView, so any screen implementing that callback can receive the rate.
     */
    public FundDetailPresenterImpl(SellRateView view) {
        this.view = view;
    }

    @Override
    public void loadFundData(String fundCode) {
        Map<String, String> body = new HashMap<>();
        body.put("fundCode", fundCode);
        send("sellRate", "/qryFundSellRate.app", body, RespFundSellRate.class);
    }

    @Override
    protected void onSuccess(BaseResponse resp) {
        view.onSellRateLoaded((RespFundSellRate) resp);
    }
}
