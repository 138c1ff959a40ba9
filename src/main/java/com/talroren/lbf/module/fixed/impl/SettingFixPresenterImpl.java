/*
 * Both operations share one NetDataLBFSource and one reply handler, which tells them apart by the
 * class of the response. Each call shows loading first, and every reply or failure hides it.
 */
package com.talroren.lbf.module.fixed.impl;

import com.syreno.libs.base.bean.BaseResponse;
import com.syreno.libs.base.net.temp1.NetDataLBFSource;
import com.talroren.lbf.bean.fixed.RespFixConfirm;
import com.talroren.lbf.bean.fixed.RespFixedOperate;
import com.talroren.lbf.bean.fixed.req.ReqFixRedeem;
import com.talroren.lbf.bean.fixed.req.ReqFixed;
import com.talroren.lbf.module.fixed.FixedView;
import com.talroren.lbf.module.fixed.SettingFixPresenter;
import com.talroren.library.data.DataSourceResponse;

/**
 * 提交定投设置、操作定投（"01" 暂停、"02" 恢复、"03" 终止）；code "0" 按响应类型交给页面，其余交给 onError
 */
public class SettingFixPresenterImpl implements SettingFixPresenter, DataSourceResponse.Listener<BaseResponse>, DataSourceResponse.ErrorListener<Exception> {
    private final FixedView view;
    private final NetDataLBFSource source = new NetDataLBFSource(this, this);

    public SettingFixPresenterImpl(FixedView view) {
        this.view = view;
    }

    @Override
    public void submit(ReqFixed request) {
        view.showLoading(null);
        // The request is sent exactly as the caller built it; nothing is added here.
        source.request(request, RespFixConfirm.class);
    }

    @Override
    public void operateFixed(String protocolNo, String tradePwd, String operate, String tradeAccount) {
        view.showLoading(null);
        ReqFixRedeem req = new ReqFixRedeem("/operateFixed.app", "/operateFixed.app", false);
        req.setProtocolNo(protocolNo);
        req.setTradePwd(tradePwd);
        req.setOperate(operate);
        req.setTradeAccount(tradeAccount);
        source.request(req, RespFixedOperate.class);
    }

    @Override
    public void onResponse(BaseResponse resp) {
        view.hideLoading();
        // A non-zero code goes to onError before any type check, so failures of both operations
        // look the same to the page.
        if (!"0".equals(resp.getRespCode())) {
            view.onError(resp.getRespMessage());
        } else if (resp instanceof RespFixConfirm) {
            view.onFixConfirmed((RespFixConfirm) resp);
        } else if (resp instanceof RespFixedOperate) {
            view.onModifySuccess((RespFixedOperate) resp);
        }
    }

    @Override
    public void onError(Exception error) {
        view.hideLoading();
        // Every exception produces the same fixed message.
        view.onError("网络异常，请稍后重试");
    }
}
