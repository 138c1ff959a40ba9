/*
 * Posts a JSON body holding fundCode to the endpoint in api and routes the reply back to the page.
 * The presenter is both the success listener and the error listener of its own NetDataLBFSource.
 */
package com.talroren.lbf.module.fixed.impl;

import com.syreno.libs.base.bean.BaseResponse;
import com.syreno.libs.base.bean.request.ReqEmptyLBF;
import com.syreno.libs.base.net.temp1.NetDataLBFSource;
import com.talroren.lbf.bean.fixed.RespFixedList;
import com.talroren.lbf.module.fixed.FixedListView2;
import com.talroren.lbf.module.fixed.FixedListPresenter2;
import com.talroren.lbf.util.json.JsonUtils;
import com.talroren.library.data.DataSourceResponse;

import java.util.HashMap;

/**
 * 查询单只基金的定投列表（fundCode 为空时不按基金过滤）：code "0" 交给页面展示，其余交给 onError
 */
public class FixedListPresenterImpl implements FixedListPresenter2, DataSourceResponse.Listener<BaseResponse>, DataSourceResponse.ErrorListener<Exception> {
    private final FixedListView2 view;
    /**
     * Created with this as both listeners, so every request from this instance reports to
     * onResponse or onError below.
     */
    private final NetDataLBFSource source = new NetDataLBFSource(this, this);
    private final String api;

    public FixedListPresenterImpl(FixedListView2 view) {
        this(view, "/queryFixedList.app");
    }

    /**
     * Protected so that subclasses can reuse the whole request and reply flow against another
     * endpoint.
     */
    protected FixedListPresenterImpl(FixedListView2 view, String api) {
        this.view = view;
        this.api = api;
    }

    @Override
    public void loadFixedList(String fundCode) {
        view.showLoading(null);
        ReqEmptyLBF req = new ReqEmptyLBF(api, api, false);
        HashMap<String, String> body = new HashMap<>();
        body.put("fundCode", fundCode);
        req.setBodyString(JsonUtils.toJson(body));
        source.request(req, RespFixedList.class);
    }

    @Override
    public void onResponse(BaseResponse resp) {
        view.hideLoading();
        if ("0".equals(resp.getRespCode())) {
            // The cast holds because loadFixedList always asks for RespFixedList.
            view.onFixedListLoaded((RespFixedList) resp);
        } else {
            view.onError(resp.getRespMessage());
        }
    }

    @Override
    public void onError(Exception error) {
        view.hideLoading();
        // Every failure, whatever the exception, shows the same fixed network message.
        view.onError("网络异常，请稍后重试");
    }
}
