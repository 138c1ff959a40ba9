/*
 * Submits an account detail update and reports the outcome. The caller supplies the complete
 * ReqAccountDetail, and the presenter sends it as given. updateAccount is an alias of
 * updateAccountDetail.
 */
package com.talroren.lbf.mvp.account.impl;

import com.syreno.libs.base.bean.BaseResponse;
import com.syreno.libs.base.bean.RespEmptyLbf;
import com.syreno.libs.base.net.temp1.NetDataLBFSource;
import com.talroren.lbf.bean.account.req.ReqAccountDetail;
import com.talroren.lbf.mvp.account.BeneficiarySaveView;
import com.talroren.lbf.mvp.account.UpdateAccountPresenter;
import com.talroren.lbf.util.ToastUtils;
import com.talroren.library.data.DataSourceResponse;

/**
 * 提交账户资料(地址、职业、年收入、受益人等)
 */
public class BeneficiaryPresenter implements UpdateAccountPresenter, DataSourceResponse.Listener<BaseResponse>, DataSourceResponse.ErrorListener<Exception> {
    private final BeneficiarySaveView view;
    private final NetDataLBFSource source = new NetDataLBFSource(this, this);

    public BeneficiaryPresenter(BeneficiarySaveView view) {
        this.view = view;
    }

    @Override
    public void updateAccountDetail(ReqAccountDetail req) {
        // The reply is parsed as RespEmptyLbf, so only its code and message are used.
        source.request(req, RespEmptyLbf.class);
    }

    @Override
    public void updateAccount(ReqAccountDetail req) {
        updateAccountDetail(req);
    }

    @Override
    public void onResponse(BaseResponse resp) {
        if ("0".equals(resp.getRespCode())) {
            // On code "0" all three success callbacks run in this order, with no data. Any other
            // code only shows the server message.
            view.onUpdateSucceeded();
            view.onUpdateSuccess();
            view.onSaveSuccess();
        } else {
            ToastUtils.showShortToast(resp.getRespMessage());
        }
    }

    @Override
    public void onError(Exception error) {
        ToastUtils.showShortToast("网络异常，请稍后重试");
    }
}
