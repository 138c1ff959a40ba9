/*
 * Requests the trade detail of an appointment redemption.
 */
package com.talroren.lbf.activity.assets.redeemfund.result;

import com.talroren.lbf.bean.net.ReqFundNewTradeDetail;

public interface RedeemFundAppointmentPresenter {
    void requestTradeDetail(ReqFundNewTradeDetail req);
}
