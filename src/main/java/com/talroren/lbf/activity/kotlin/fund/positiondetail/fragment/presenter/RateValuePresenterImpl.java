/*
 * Fetches a fund's rate series over a period and delivers it to RateValueView. Each request builds
 * a fresh map of fund code and period and sends it as "rateValue". The response comes back through
 * onSuccess.
 */
package com.talroren.lbf.activity.kotlin.fund.positiondetail.fragment.presenter;

import com.syreno.libs.base.bean.BaseResponse;
import com.talroren.lbf.activity.kotlin.fund.positiondetail.fragment.contract.RateValuePresenter;
import com.talroren.lbf.activity.kotlin.fund.positiondetail.fragment.contract.RateValueView;
import com.talroren.lbf.bean.fund.pub.RespRateValue;
import com.talroren.lbf.presenter.account.impl.AccountBasePresenter;

import java.util.HashMap;
import java.util.Map;

public class RateValuePresenterImpl extends AccountBasePresenter implements RateValuePresenter {
    private final RateValueView view;

    public RateValuePresenterImpl(RateValueView view) {
        this.view = view;
    }

    @Override
    public void requestRateValue(String fundCode, String period) {
        Map<String, String> body = new HashMap<>();
        body.put("fundCode", fundCode);
        body.put("period", period);
        send("rateValue", "/queryRateValue.app", body, RespRateValue.class);
    }

    @Override
    public void loadRateValue(String fundCode, String period) {
        // Only delegates, so both entry points send the same request.
        requestRateValue(fundCode, period);
    }

    @Override
    protected void onSuccess(BaseResponse resp) {
        // Both callbacks get the same response object. Because RateValueView's defaults are empty,
        // a view that overrides just one of them still receives the data.
        view.showRateValue((RespRateValue) resp);
        view.onRateValueLoaded((RespRateValue) resp);
    }
}
