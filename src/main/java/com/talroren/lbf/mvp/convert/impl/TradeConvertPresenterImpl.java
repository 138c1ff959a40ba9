/*
 * Queries the conversion form for a fund and the conversion fee for a share amount, then routes
 * each reply by type. A failed fee reply is treated as a problem with the entered share and goes
 * to onInputError. Any other failure goes to onRequestError together with its code. Successful
 * replies go to the callback matching their type.
 */
package com.talroren.lbf.mvp.convert.impl;

import com.syreno.libs.base.bean.BaseResponse;
import com.syreno.libs.base.bean.request.ReqEmptyLBF;
import com.syreno.libs.base.net.temp1.NetDataLBFSource;
import com.talroren.lbf.bean.trade.RespConvertFee;
import com.talroren.lbf.bean.trade.RespConvertForm;
import com.talroren.lbf.mvp.convert.ConvertView;
import com.talroren.lbf.mvp.convert.TradeConvertPresenter;
import com.talroren.lbf.util.ToastUtils;
import com.talroren.lbf.util.json.JsonUtils;
import com.talroren.library.data.DataSourceResponse;

import java.util.HashMap;
import java.util.Map;

/**
 * 基金转换：转入基金表单、转换费用试算，结果回调给页面；试算失败时把提示给份额输入
 */
public class TradeConvertPresenterImpl implements TradeConvertPresenter, DataSourceResponse.Listener<BaseResponse>, DataSourceResponse.ErrorListener<Exception> {
    private static final String REQ_FORM = "fundConvertForm";
    private static final String REQ_FEE = "fundConvertFee";
    private final ConvertView view;
    private final NetDataLBFSource source = new NetDataLBFSource(this, this);

    public TradeConvertPresenterImpl(ConvertView view) {
        this.view = view;
    }

    @Override
    public void queryConvertForm(String fundCode) {
        Map<String, String> body = new HashMap<>();
        body.put("fundCode", fundCode);
        ReqEmptyLBF req = new ReqEmptyLBF(REQ_FORM, "/qryFundConvertForm.app", false);
        req.setBodyString(JsonUtils.toJson(body));
        source.request(req, RespConvertForm.class);
    }

    @Override
    public void queryConvertFee(String tradeAccount, String share) {
        Map<String, String> body = new HashMap<>();
        body.put("tradeAccount", tradeAccount);
        // The share is sent as a string under requestShare without parsing, so format and range
        // checks happen on the server, and its rejection comes back through onInputError.
        body.put("requestShare", share);
        ReqEmptyLBF req = new ReqEmptyLBF(REQ_FEE, "/qryFundConvertFee.app", false);
        req.setBodyString(JsonUtils.toJson(body));
        source.request(req, RespConvertFee.class);
    }

    @Override
    public void onResponse(BaseResponse resp) {
        if (!"0".equals(resp.getRespCode())) {
            // Failures are told apart by reply type. For example, a RespConvertFee with code "1"
            // reaches onInputError with the server text, while a RespConvertForm with code "1"
            // reaches onRequestError("1", message).
            if (resp instanceof RespConvertFee) {
                view.onInputError(resp.getRespMessage());
            } else {
                view.onRequestError(resp.getRespCode(), resp.getRespMessage());
            }
        } else if (resp instanceof RespConvertForm) {
            view.onConvertForm((RespConvertForm) resp);
        } else if (resp instanceof RespConvertFee) {
            view.showConvertFee((RespConvertFee) resp);
        }
    }

    @Override
    public void onError(Exception error) {
        // Transport errors only show a toast; neither failure callback runs.
        ToastUtils.showShortToast("网络异常，请稍后重试");
    }
}
