/*
 * Sends the account information query and hands a successful reply to the view. loadAccountInfo
 * only delegates to queryAccountInfo. The presenter receives its own replies through the
 * NetDataLBFSource it registers itself on.
 */
package com.talroren.lbf.mvp.account.impl;

import com.syreno.libs.base.bean.BaseResponse;
import com.syreno.libs.base.bean.request.ReqEmptyLBF;
import com.syreno.libs.base.net.temp1.NetDataLBFSource;
import com.talroren.lbf.bean.datacompletion.RespAccountInfo;
import com.talroren.lbf.mvp.account.AccountInfoPresenter;
import com.talroren.lbf.mvp.account.AccountInfoView;
import com.talroren.lbf.util.ToastUtils;
import com.talroren.library.data.DataSourceResponse;

/**
 * 查询一账通账户信息，结果同时作为账户信息与开户步骤回调
 */
public class AccountInfoPresenterImpl implements AccountInfoPresenter, DataSourceResponse.Listener<BaseResponse>, DataSourceResponse.ErrorListener<Exception> {
    private final AccountInfoView view;
    private final NetDataLBFSource source = new NetDataLBFSource(this, this);

    public AccountInfoPresenterImpl(AccountInfoView view) {
        this.view = view;
    }

    @Override
    public void queryAccountInfo() {
        // No body is attached, because this query takes no parameters.
        source.request(new ReqEmptyLBF("accountInfo", "/queryAccountInfo.app"), RespAccountInfo.class);
    }

    @Override
    public void loadAccountInfo() {
        queryAccountInfo();
    }

    @Override
    public void onResponse(BaseResponse resp) {
        if ("0".equals(resp.getRespCode()) && resp instanceof RespAccountInfo) {
            RespAccountInfo info = (RespAccountInfo) resp;
            // All five view callbacks get the same object in this fixed order. Each one defaults
            // to empty, so a view that overrides several of them has each called once.
            view.onAccountInfoLoaded(info);
            view.onAccountStep(info);
            view.showAccountInfoStep(info);
            view.handleAccountStep(info);
            view.openNextStep(info);
        } else {
            // A failed code shows the server message, and the view gets no callback.
            ToastUtils.showShortToast(resp.getRespMessage());
        }
    }

    @Override
    public void onError(Exception error) {
        ToastUtils.showShortToast("网络异常，请稍后重试");
    }
}
