/*
 * Sends fixed-redeem plan requests and routes each reply to a FailureView. All three requests
 * share one NetDataLBFSource that reports back to this object, so onResponse tells replies apart
 * only by their runtime class. Network errors only show a toast and never reach the view.
 */
package com.talroren.lbf.component.presenter.fixedredeem.impl;

import com.syreno.libs.base.bean.BaseResponse;
import com.syreno.libs.base.net.temp1.NetDataLBFSource;
import com.syreno.libs.base.bean.request.ReqEmptyLBF;
import com.talroren.lbf.bean.fixed.RespCheckUpdate;
import com.talroren.lbf.bean.fixed.RespFixedOperate;
import com.talroren.lbf.bean.fixed.redeem.RespFixedRedeemManage;
import com.talroren.lbf.bean.fixed.redeem.req.ReqFixedUpdate;
import com.talroren.lbf.bean.fixed.req.ReqFixRedeem;
import com.talroren.lbf.component.presenter.fixedredeem.FailureView;
import com.talroren.lbf.component.presenter.fixedredeem.FixedManagerPresenter;
import com.talroren.lbf.util.ToastUtils;
import com.talroren.lbf.util.json.JsonUtils;
import com.talroren.library.data.DataSourceResponse;

import java.util.HashMap;

/**
 * 校验定赎计划可否修改、提交、操作定赎计划：code "0" 按响应类型交给页面，其余交给 onCheckResponse
 */
public class FixedManagerPresenterImpl implements FixedManagerPresenter, DataSourceResponse.Listener<BaseResponse>, DataSourceResponse.ErrorListener<Exception> {
    private final FailureView view;
    /**
     * Passes this as both listener and error listener, so every reply lands in onResponse or
     * onError below.
     */
    private final NetDataLBFSource source = new NetDataLBFSource(this, this);

    public FixedManagerPresenterImpl(FailureView view) {
        this.view = view;
    }

    @Override
    public void operatePlan(String protocolNo, String tradePwd, String operate, String tradeAccount) {
        // operate carries the action code, for example "03" to end a plan. tradePwd is sent as
        // passed, with no processing here.
        ReqFixRedeem req = new ReqFixRedeem("/api/provider/trade/fixed-redeem/operate", "/api/provider/trade/fixed-redeem/operate", false);
        req.setProtocolNo(protocolNo);
        req.setTradePwd(tradePwd);
        req.setOperate(operate);
        req.setTradeAccount(tradeAccount);
        source.request(req, RespFixedOperate.class);
    }

    @Override
    public void checkUpdate(String orderNo) {
        ReqEmptyLBF req = new ReqEmptyLBF("/api/provider/trade/fixed-redeem/check-update", "/api/provider/trade/fixed-redeem/check-update", false);
        HashMap<String, String> body = new HashMap<>();
        body.put("orderNo", orderNo);
        // The body is a JSON object holding only orderNo. For example, orderNo "A1" gives
        // {"orderNo":"A1"}.
        req.setBodyString(JsonUtils.toJson(body));
        source.request(req, RespCheckUpdate.class);
    }

    @Override
    public void submitFixedUpdate(ReqFixedUpdate req) {
        source.request(req, RespFixedRedeemManage.class);
    }

    @Override
    public void onResponse(BaseResponse resp) {
        // The code is checked before the type, so a failed reply of any class goes to
        // onCheckResponse. A null code also counts as failure, because "0".equals(null) is false.
        if (!"0".equals(resp.getRespCode())) {
            view.onCheckResponse(resp);
        } else if (resp instanceof RespFixedOperate) {
            view.showOperateResult((RespFixedOperate) resp);
        } else if (resp instanceof RespCheckUpdate) {
            view.showUpdateCheck((RespCheckUpdate) resp);
        } else if (resp instanceof RespFixedRedeemManage) {
            // A "0" reply of any class other than these three matches no branch and is dropped
            // without notice.
            view.showManageResult((RespFixedRedeemManage) resp);
        }
    }

    @Override
    public void onError(Exception error) {
        // The view is never called on errors; this toast is the only report.
        ToastUtils.showShortToast("网络异常，请稍后重试");
    }
}
