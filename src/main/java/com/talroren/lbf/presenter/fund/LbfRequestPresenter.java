/*
 * Shared base for the fund presenters: send turns a string map into a JSON body and sends it
 * through one source whose callbacks are this object. A code "0" reply goes to onSuccess and any
 * other to onFailure, which by default toasts the server message. Transport errors only toast a
 * fixed network-error message and reach neither hook.
 */
package com.talroren.lbf.presenter.fund;

import com.syreno.libs.base.bean.BaseResponse;
import com.syreno.libs.base.bean.request.ReqEmptyLBF;
import com.syreno.libs.base.net.temp1.NetDataLBFSource;
import com.talroren.lbf.util.ToastUtils;
import com.talroren.lbf.util.json.JsonUtils;
import com.talroren.library.data.DataSourceResponse;

import java.util.Map;

/**
 * 基金交易/列表请求的公共部分：参数以 JSON 体经 NetDataLBFSource 发送，code "0" 交给 onSuccess，
 * 其余交给 onFailure（默认提示服务端信息）
 */
public abstract class LbfRequestPresenter implements DataSourceResponse.Listener<BaseResponse>, DataSourceResponse.ErrorListener<Exception> {
    private final NetDataLBFSource source = new NetDataLBFSource(this, this);

    protected void send(String reqId, String reqUrl, Map<String, String> body, Class<? extends BaseResponse> clazz) {
        // The request is built with false as its third argument, then given the map as a JSON
        // string body.
        ReqEmptyLBF req = new ReqEmptyLBF(reqId, reqUrl, false);
        req.setBodyString(JsonUtils.toJson(body));
        source.request(req, clazz);
    }

    @Override
    public void onResponse(BaseResponse resp) {
        if ("0".equals(resp.getRespCode())) {
            onSuccess(resp);
        } else {
            onFailure(resp);
        }
    }

    @Override
    public void onError(Exception error) {
        ToastUtils.showShortToast("网络异常，请稍后重试");
    }

    protected abstract void onSuccess(BaseResponse resp);

    protected void onFailure(BaseResponse resp) {
        ToastUtils.showShortToast(resp.getRespMessage());
    }
}
