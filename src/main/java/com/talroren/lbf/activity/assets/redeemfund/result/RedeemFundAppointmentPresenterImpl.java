/*
 * Sends the trade detail request and passes the reply to RedeemFundAppointmentView. Loading is
 * hidden first. A "000" code then goes to showTradeDetail, and any other code goes to showError
 * with the server message.
 */
package com.talroren.lbf.activity.assets.redeemfund.result;

import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.net.ReqFundNewTradeDetail;
import com.talroren.lbf.bean.net.RespFundNewTradeDetail;
import com.talroren.lbf.presenter.view.BasePresenter;

/**
 * 查询预约赎回的交易详情，成功后交给页面
 */
public class RedeemFundAppointmentPresenterImpl extends BasePresenter implements RedeemFundAppointmentPresenter {
    private final RedeemFundAppointmentView appointmentView;

    public RedeemFundAppointmentPresenterImpl(RedeemFundAppointmentView view) {
        this.appointmentView = view;
        this.view = view;
    }

    @Override
    public void requestTradeDetail(ReqFundNewTradeDetail req) {
        requester.request(req, RespFundNewTradeDetail.class);
    }

    @Override
    public void handleResponse(BaseResponse response) {
        appointmentView.hideLoading();
        if ("000".equals(response.getRespCode())) {
            // The cast holds because requestTradeDetail is the only request this presenter sends.
            appointmentView.showTradeDetail((RespFundNewTradeDetail) response);
        } else {
            appointmentView.showError(response.getRespMessage());
        }
    }
}
