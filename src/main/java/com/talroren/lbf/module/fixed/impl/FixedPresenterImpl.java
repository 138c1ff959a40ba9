/*
 * Serves one of two pages, chosen by which constructor ran: a FixedManageView for plan detail, or
 * a FixedEndDateView for the edit form. Exactly one of view and formView is non-null. Both the
 * reply handler and the error handler route on formView != null, not on the response type. Each
 * request shows loading, sends a JSON body and asks for the matching response class.
 */
package com.talroren.lbf.module.fixed.impl;

import com.syreno.libs.base.bean.BaseResponse;
import com.syreno.libs.base.bean.request.ReqEmptyLBF;
import com.syreno.libs.base.net.temp1.NetDataLBFSource;
import com.talroren.lbf.bean.fixed.RespFixForm;
import com.talroren.lbf.bean.fixed.RespFixedDetail;
import com.talroren.lbf.module.fixed.FixedEndDateView;
import com.talroren.lbf.module.fixed.FixedManageView;
import com.talroren.lbf.module.fixed.FixedPresenter;
import com.talroren.lbf.util.json.JsonUtils;
import com.talroren.library.data.DataSourceResponse;

import java.util.HashMap;

/**
 * 查询定投详情 / 修改定投表单：code "0" 交给页面展示，其余交给 onError（表单为 showFailure）
 */
public class FixedPresenterImpl implements FixedPresenter, DataSourceResponse.Listener<BaseResponse>, DataSourceResponse.ErrorListener<Exception> {
    private final FixedManageView view;
    private final FixedEndDateView formView;
    /**
     * The same instance is both listeners, so replies to either request land in onResponse or
     * onError here.
     */
    private final NetDataLBFSource source = new NetDataLBFSource(this, this);

    public FixedPresenterImpl(FixedManageView view) {
        this.view = view;
        this.formView = null;
    }

    public FixedPresenterImpl(FixedEndDateView formView) {
        this.view = null;
        this.formView = formView;
    }

    /**
     * Uses view only, so it must be called on an instance built with a FixedManageView.
     */
    @Override
    public void queryFixedDetail(String orderNo, String protocolNo, String tradeAccount) {
        view.showLoading(null);
        ReqEmptyLBF req = new ReqEmptyLBF("/queryFixedDetail.app", "/queryFixedDetail.app", false);
        HashMap<String, String> body = new HashMap<>();
        body.put("orderNo", orderNo);
        body.put("protocolNo", protocolNo);
        body.put("tradeAccount", tradeAccount);
        req.setBodyString(JsonUtils.toJson(body));
        source.request(req, RespFixedDetail.class);
    }

    /**
     * Uses formView only, so it needs the instance built with the FixedEndDateView constructor.
     */
    @Override
    public void load(String fundCode, String protocolNo) {
        formView.showLoading(null);
        ReqEmptyLBF req = new ReqEmptyLBF("/queryFixForm.app", "/queryFixForm.app", false);
        HashMap<String, String> body = new HashMap<>();
        body.put("fundCode", fundCode);
        body.put("protocolNo", protocolNo);
        req.setBodyString(JsonUtils.toJson(body));
        source.request(req, RespFixForm.class);
    }

    @Override
    public void onResponse(BaseResponse resp) {
        // Because routing depends on formView, an instance built for the form always casts a "0"
        // reply to RespFixForm, which matches the class that load asks for.
        if (formView != null) {
            formView.hideLoading();
            if ("0".equals(resp.getRespCode())) {
                formView.showForm((RespFixForm) resp);
            } else {
                formView.showFailure(resp.getRespCode(), resp.getRespMessage());
            }
            return;
        }
        view.hideLoading();
        if ("0".equals(resp.getRespCode())) {
            view.onFixedDetailLoaded((RespFixedDetail) resp);
        } else {
            view.onError(resp.getRespMessage());
        }
    }

    @Override
    public void onError(Exception error) {
        if (formView != null) {
            formView.hideLoading();
            // A null code lets the page tell a network failure apart from a server rejection,
            // which passes the server's code.
            formView.showFailure(null, "网络异常，请稍后重试");
            return;
        }
        view.hideLoading();
        view.onError("网络异常，请稍后重试");
    }
}
