/*
 * Sends product code, trade account and trade date as a JSON body to /qryPPAppointRedeemList.app.
 * A successful list goes to RedeemCheckResultView.onAppointRedeemListResult. This presenter shares
 * the view interface with the redeem check presenter but only ever calls the list method. Failures
 * show toasts: the server message for a bad code, and a fixed message for exceptions.
 */
package com.talroren.lbf.mvp.pp.impl;

import com.syreno.libs.base.bean.BaseResponse;
import com.syreno.libs.base.bean.request.ReqEmptyLBF;
import com.syreno.libs.base.net.temp1.NetDataLBFSource;
import com.talroren.lbf.bean.pp.response.RespTradeAppointRedeemList;
import com.talroren.lbf.mvp.pp.RedeemCheckResultView;
import com.talroren.lbf.mvp.pp.TradeAppointRedeemListPresenter;
import com.talroren.lbf.util.ToastUtils;
import com.talroren.lbf.util.json.JsonUtils;
import com.talroren.library.data.DataSourceResponse;

import java.util.HashMap;
import java.util.Map;

/**
 * 查询交易账户下在途的预约赎回
 */
public class TradeAppointRedeemListPresenterImpl implements TradeAppointRedeemListPresenter, DataSourceResponse.Listener<BaseResponse>, DataSourceResponse.ErrorListener<Exception> {
    private final RedeemCheckResultView view;
    private final NetDataLBFSource source = new NetDataLBFSource(this, this);

    public TradeAppointRedeemListPresenterImpl(RedeemCheckResultView view) {
        this.view = view;
    }

    @Override
    public void loadAppointRedeemList(String productCode, String tradeAccount, String tradeDate) {
        Map<String, String> body = new HashMap<>();
        // The body keys differ from the parameter names; for example, productCode is sent as
        // fundCode.
        body.put("fundCode", productCode);
        body.put("tradeAccount", tradeAccount);
        body.put("tradeDate", tradeDate);
        ReqEmptyLBF req = new ReqEmptyLBF("ppAppointRedeemList", "/qryPPAppointRedeemList.app", false);
        // ReqEmptyLBF has no typed fields for these values, so the map is serialized with
        // JsonUtils and set as the body string.
        req.setBodyString(JsonUtils.toJson(body));
        source.request(req, RespTradeAppointRedeemList.class);
    }

    @Override
    public void onResponse(BaseResponse resp) {
        // The view is called only when both the code and the response type match.
        if ("0".equals(resp.getRespCode()) && resp instanceof RespTradeAppointRedeemList) {
            view.onAppointRedeemListResult((RespTradeAppointRedeemList) resp);
        } else {
            ToastUtils.showShortToast(resp.getRespMessage());
        }
    }

    @Override
    public void onError(Exception error) {
        ToastUtils.showShortToast("网络异常，请稍后重试");
    }
}
