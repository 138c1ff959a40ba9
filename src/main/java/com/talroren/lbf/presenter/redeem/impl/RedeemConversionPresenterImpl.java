/*
 * Fetches the sell form for one fund and passes it to the page. loadData sends the fund code and
 * the conversion flag as a JSON body to /qryFundRedeemForm.app through a source that reports back
 * to this presenter. Only a "0" reply of type RespRedeemForm reaches showRedeemForm. Other replies
 * show the server message, and network errors show a fixed one.
 */
package com.talroren.lbf.presenter.redeem.impl;

import com.syreno.libs.base.bean.BaseResponse;
import com.syreno.libs.base.bean.request.ReqEmptyLBF;
import com.syreno.libs.base.net.temp1.NetDataLBFSource;
import com.talroren.lbf.bean.pp.response.RespRedeemForm;
import com.talroren.lbf.presenter.redeem.RedeemConversionPresenter;
import com.talroren.lbf.presenter.redeem.RedeemConversionView;
import com.talroren.lbf.util.json.JsonUtils;
import com.talroren.library.data.DataSourceResponse;

import java.util.HashMap;
import java.util.Map;

/**
 * 查询基金卖出表单（含转换信息），成功后交给页面
 */
public class RedeemConversionPresenterImpl implements RedeemConversionPresenter, DataSourceResponse.Listener<BaseResponse>, DataSourceResponse.ErrorListener<Exception> {
    private final RedeemConversionView view;
    private final NetDataLBFSource source = new NetDataLBFSource(this, this);

    public RedeemConversionPresenterImpl(RedeemConversionView view) {
        this.view = view;
    }

    @Override
    public void loadData(String fundCode, boolean showConversion) {
        Map<String, String> body = new HashMap<>();
        body.put("fundCode", fundCode);
        // The flag goes as text: true becomes "true" and false becomes "false", not "1" or "0".
        body.put("isShowConversion", String.valueOf(showConversion));
        ReqEmptyLBF req = new ReqEmptyLBF("fundRedeemForm", "/qryFundRedeemForm.app", false);
        req.setBodyString(JsonUtils.toJson(body));
        source.request(req, RespRedeemForm.class);
    }

    @Override
    public void onResponse(BaseResponse resp) {
        if ("0".equals(resp.getRespCode()) && resp instanceof RespRedeemForm) {
            view.showRedeemForm((RespRedeemForm) resp);
        } else {
            view.showError(resp.getRespMessage());
        }
    }

    @Override
    public void onError(Exception error) {
        view.showError("网络异常，请稍后重试");
    }
}
