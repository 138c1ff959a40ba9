/*
 * Shared base for account presenters. It owns one network source that reports back to this object
 * and offers two ways to send: a prepared request, or an id and path with an optional string map
 * serialized to JSON. Only a respCode of "0" reaches the subclass's onSuccess. Other codes toast
 * the server message and transport errors toast a fixed message, unless a subclass overrides
 * onResponse.
 */
package com.talroren.lbf.presenter.account.impl;

import com.syreno.libs.base.bean.BaseResponse;
import com.syreno.libs.base.bean.request.BaseLBFRequest;
import com.syreno.libs.base.bean.request.ReqEmptyLBF;
import com.syreno.libs.base.net.temp1.NetDataLBFSource;
import com.talroren.lbf.util.ToastUtils;
import com.talroren.lbf.util.json.JsonUtils;
import com.talroren.library.data.DataSourceResponse;

import java.util.Map;

/**
 * 账户类请求：成功(respCode "0")交给 onSuccess，其余提示服务端信息
 */
public abstract class AccountBasePresenter implements DataSourceResponse.Listener<BaseResponse>, DataSourceResponse.ErrorListener<Exception> {
    /**
     * Passing this as both listeners routes every reply to onResponse or onError below. One source
     * serves all of a presenter's requests, so replies can be told apart only by their response
     * class.
     */
    private final NetDataLBFSource source = new NetDataLBFSource(this, this);

    protected void send(BaseLBFRequest req, Class<? extends BaseResponse> clazz) {
        source.request(req, clazz);
    }

    /** 以 map 为请求体 */
    protected void send(String reqId, String reqUrl, Map<String, String> body, Class<? extends BaseResponse> clazz) {
        ReqEmptyLBF req = new ReqEmptyLBF(reqId, reqUrl, false);
        // With a null map, the request is sent with no body set.
        if (body != null) {
            req.setBodyString(JsonUtils.toJson(body));
        }
        source.request(req, clazz);
    }

    protected abstract void onSuccess(BaseResponse resp);

    @Override
    public void onResponse(BaseResponse resp) {
        // Comparing from the literal means a null respCode counts as a failure instead of
        // throwing.
        if ("0".equals(resp.getRespCode())) {
            onSuccess(resp);
        } else {
            ToastUtils.showShortToast(resp.getRespMessage());
        }
    }

    @Override
    public void onError(Exception error) {
        ToastUtils.showShortToast("网络异常，请稍后重试");
    }
}
