/*
 * Builds JSON bodies for the redeem form, redemption and conversion requests and sends them
 * through one NetDataLBFSource that calls back into this presenter. Every reply goes first to the
 * view's onResponse. It is then routed by code, class and request id into the default-method
 * chains of RedeemFormView. Network errors only raise a toast.
 */
package com.talroren.lbf.mvp.redeem.impl;

import com.syreno.libs.base.bean.BaseResponse;
import com.syreno.libs.base.bean.request.ReqEmptyLBF;
import com.syreno.libs.base.net.temp1.NetDataLBFSource;
import com.talroren.lbf.bean.pp.response.RespPurchase;
import com.talroren.lbf.bean.pp.response.RespRedeemForm;
import com.talroren.lbf.mvp.redeem.AppointRedeemPresenter;
import com.talroren.lbf.mvp.redeem.RedeemFormView;
import com.talroren.lbf.util.ToastUtils;
import com.talroren.lbf.util.json.JsonUtils;
import com.talroren.library.data.DataSourceResponse;

import java.util.HashMap;
import java.util.Map;

/**
 * 查询赎回表单，提交赎回（预约赎回）、转换，结果回调给页面
 */
public class AppointRedeemPresenterImpl implements AppointRedeemPresenter, DataSourceResponse.Listener<BaseResponse>, DataSourceResponse.ErrorListener<Exception> {
    /**
     * Request id of the conversion call; redeem and convert replies are both RespPurchase, so this
     * id is what tells them apart.
     */
    private static final String REQ_CONVERT = "fundConvert";
    private final RedeemFormView view;
    private final NetDataLBFSource source = new NetDataLBFSource(this, this);

    public AppointRedeemPresenterImpl(RedeemFormView view) {
        this.view = view;
    }

    @Override
    public void loadRedeemForm(String productCode) {
        Map<String, String> body = new HashMap<>();
        body.put("fundCode", productCode);
        ReqEmptyLBF req = new ReqEmptyLBF("ppRedeemForm", "/qryPPRedeemForm.app", false);
        // The map is serialised to JSON and set as the raw body.
        req.setBodyString(JsonUtils.toJson(body));
        source.request(req, RespRedeemForm.class);
    }

    @Override
    public void submitRedeem(String share, String tradeAccount, String password, boolean redeemAll, boolean toBankCard,
                             boolean isAppoint, String tradeDate, boolean isHighFare, String feeFormat) {
        Map<String, String> body = new HashMap<>();
        body.put("requestShare", share);
        body.put("tradeAccount", tradeAccount);
        body.put("tradePassword", password);
        // Booleans are sent as the text "true" or "false"; the trade date and fee text pass
        // through as given.
        body.put("redeemAll", String.valueOf(redeemAll));
        body.put("toBankCard", String.valueOf(toBankCard));
        body.put("appoint", String.valueOf(isAppoint));
        body.put("tradeDate", tradeDate);
        body.put("highFare", String.valueOf(isHighFare));
        body.put("fee", feeFormat);
        ReqEmptyLBF req = new ReqEmptyLBF("ppRedeem", "/ppRedeem.app", false);
        req.setBodyString(JsonUtils.toJson(body));
        source.request(req, RespPurchase.class);
    }

    @Override
    public void submitConversion(String share, String tradeAccount, String password, boolean convertAll) {
        Map<String, String> body = new HashMap<>();
        body.put("requestShare", share);
        body.put("tradeAccount", tradeAccount);
        body.put("tradePassword", password);
        body.put("convertAll", String.valueOf(convertAll));
        ReqEmptyLBF req = new ReqEmptyLBF(REQ_CONVERT, "/fundConvert.app", false);
        req.setBodyString(JsonUtils.toJson(body));
        source.request(req, RespPurchase.class);
    }

    @Override
    public void onResponse(BaseResponse resp) {
        // Every reply reaches onResponse first, whatever its code, before the branches below.
        view.onResponse(resp);
        // Any code other than "0" takes the failure chain, so the later branches only see
        // successful replies.
        if (!"0".equals(resp.getRespCode())) {
            view.onRequestFailed(resp);
        } else if (resp instanceof RespRedeemForm) {
            // The form reply is recognised by its class.
            view.onRedeemFormLoaded((RespRedeemForm) resp);
        } else if (REQ_CONVERT.equals(resp.getRespId())) {
            view.onConvertSuccess((RespPurchase) resp);
        } else {
            view.onRedeemSubmitted((RespPurchase) resp);
        }
    }

    @Override
    public void onError(Exception error) {
        // Network errors only toast; the view's onResponse is not called for them.
        ToastUtils.showShortToast("网络异常，请稍后重试");
    }
}
