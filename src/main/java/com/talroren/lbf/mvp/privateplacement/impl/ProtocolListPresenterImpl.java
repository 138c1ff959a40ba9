/*
 * Fetches the list of signing documents for a product and hands it to ProtocolListView. The
 * request body is a JSON map built here, and the reply comes back to this presenter as listener of
 * its NetDataLBFSource. Failures never reach the view and only raise a toast.
 */
package com.talroren.lbf.mvp.privateplacement.impl;

import com.syreno.libs.base.bean.BaseResponse;
import com.syreno.libs.base.bean.request.ReqEmptyLBF;
import com.syreno.libs.base.net.temp1.NetDataLBFSource;
import com.talroren.lbf.bean.pp.response.RespPPProtocolList;
import com.talroren.lbf.mvp.privateplacement.ProtocolListPresenter;
import com.talroren.lbf.mvp.privateplacement.ProtocolListView;
import com.talroren.lbf.util.ToastUtils;
import com.talroren.lbf.util.json.JsonUtils;
import com.talroren.library.data.DataSourceResponse;

import java.util.HashMap;
import java.util.Map;

/**
 * 查询产品的签约文件列表，成功后交给页面
 */
public class ProtocolListPresenterImpl implements ProtocolListPresenter, DataSourceResponse.Listener<BaseResponse>, DataSourceResponse.ErrorListener<Exception> {
    private final ProtocolListView view;
    private final NetDataLBFSource source = new NetDataLBFSource(this, this);

    public ProtocolListPresenterImpl(ProtocolListView view) {
        this.view = view;
    }

    @Override
    public void getProtocolList(String productCode, boolean isShowSign) {
        Map<String, String> body = new HashMap<>();
        body.put("fundCode", productCode);
        // The flag is sent as the text "true" or "false".
        body.put("isShowSign", String.valueOf(isShowSign));
        ReqEmptyLBF req = new ReqEmptyLBF("ppProtocolList", "/qryPPProtocolList.app", false);
        // The map is serialised to JSON and set as the raw request body.
        req.setBodyString(JsonUtils.toJson(body));
        source.request(req, RespPPProtocolList.class);
    }

    @Override
    public void onResponse(BaseResponse resp) {
        // Only a "0" reply of the list class reaches the view; other replies toast the server's
        // message.
        if ("0".equals(resp.getRespCode()) && resp instanceof RespPPProtocolList) {
            view.showProtocolList((RespPPProtocolList) resp);
        } else {
            ToastUtils.showShortToast(resp.getRespMessage());
        }
    }

    @Override
    public void onError(Exception error) {
        // Network errors show a fixed toast.
        ToastUtils.showShortToast("网络异常，请稍后重试");
    }
}
