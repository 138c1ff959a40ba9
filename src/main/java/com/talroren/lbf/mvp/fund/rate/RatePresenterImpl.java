/*
 * Queries the sell rate for a fund code through LbfRequestPresenter.send and casts every success
 * to RespFundSellRate for RedeemCheckView.
 */
package com.talroren.lbf.mvp.fund.rate;

import com.syreno.libs.base.bean.BaseResponse;
import com.talroren.lbf.bean.fund.rate.RespFundSellRate;
import com.talroren.lbf.mvp.fund.RatePresenter;
import com.talroren.lbf.mvp.fund.RedeemCheckView;
import com.talroren.lbf.presenter.fund.LbfRequestPresenter;

import java.util.HashMap;
import java.util.Map;

/**
 * 查询基金卖出费率，结果交给 RedeemCheckView
 */
public class RatePresenterImpl extends LbfRequestPresenter implements RatePresenter {
    private final RedeemCheckView view;

    public RatePresenterImpl(RedeemCheckView view) {
        this.view = view;
    }

    @Override
    public void loadRate(String fundCode) {
        // loadRate has no logic of its own, so both interface methods send the same
        // /qryFundSellRate.app request.
        loadSellRate(fundCode);
    }

    @Override
    public void loadSellRate(String fundCode) {
        Map<String, String> body = new HashMap<>();
        body.put("fundCode", fundCode);
        send("sellRate", "/qryFundSellRate.app", body, RespFundSellRate.class);
    }

    @Override
    protected void onSuccess(BaseResponse resp) {
        // There is no onFailure override here, so failures are left to the base class and never
        // reach this view.
        view.onSellRateLoaded((RespFundSellRate) resp);
    }
}
