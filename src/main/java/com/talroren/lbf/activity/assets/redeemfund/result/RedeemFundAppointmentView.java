/*
 * Page showing an appointment redemption's trade detail, with loading control.
 */
package com.talroren.lbf.activity.assets.redeemfund.result;

import com.talroren.lbf.bean.net.RespFundNewTradeDetail;
import com.talroren.lbf.presenter.view.LoadingView;

/**
 * 预约赎回结果页
 */
public interface RedeemFundAppointmentView extends LoadingView {
    void showTradeDetail(RespFundNewTradeDetail detail);

    void nextPage();
}
