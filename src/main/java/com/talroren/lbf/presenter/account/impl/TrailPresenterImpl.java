/*
 * Records one user action by filling a ReqRecordBehavior with the five given values and sending it
 * through the inherited source. The view hears only about success. A failure code or network error
 * shows only the base class toast, so the view cannot learn that recording failed.
 */
package com.talroren.lbf.presenter.account.impl;

import com.syreno.libs.base.bean.BaseResponse;
import com.syreno.libs.base.bean.RespEmptyLbf;
import com.talroren.lbf.bean.account.req.ReqRecordBehavior;
import com.talroren.lbf.presenter.account.TrailPresenter;
import com.talroren.lbf.presenter.account.TrailView;

public class TrailPresenterImpl extends AccountBasePresenter implements TrailPresenter {
    private final TrailView view;

    public TrailPresenterImpl(TrailView view) {
        this.view = view;
    }

    @Override
    public void trackEvent(String trailType, String trailEventType, String tradeAccount, String productCode, String desc) {
        ReqRecordBehavior req = new ReqRecordBehavior("recordBehavior", "/recordBehavior.app");
        req.setTrailType(trailType);
        req.setTrailEventType(trailEventType);
        req.setTradeAccount(tradeAccount);
        req.setProductCode(productCode);
        req.setDesc(desc);
        send(req, RespEmptyLbf.class);
    }

    @Override
    protected void onSuccess(BaseResponse resp) {
        view.onTrailSuccess();
    }
}
