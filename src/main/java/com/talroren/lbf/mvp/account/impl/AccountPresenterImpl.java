/*
 * Queries the account dictionary and the account details, then dispatches replies by their type.
 * loadInitialData sends both requests back to back without waiting, and nothing here orders the
 * two replies, so the view must not assume the dictionary arrives first. refreshData resends only
 * the detail query.
 */
package com.talroren.lbf.mvp.account.impl;

import com.syreno.libs.base.bean.BaseResponse;
import com.syreno.libs.base.bean.request.ReqEmptyLBF;
import com.syreno.libs.base.net.temp1.NetDataLBFSource;
import com.talroren.lbf.bean.account.resp.RespAccountDetail;
import com.talroren.lbf.bean.account.resp.RespAccountDictionary;
import com.talroren.lbf.mvp.account.AccountPresenter;
import com.talroren.lbf.mvp.account.AccountView;
import com.talroren.lbf.util.ToastUtils;
import com.talroren.library.data.DataSourceResponse;

/**
 * 查询账户资料详情与字典
 */
public class AccountPresenterImpl implements AccountPresenter, DataSourceResponse.Listener<BaseResponse>, DataSourceResponse.ErrorListener<Exception> {
    private final AccountView view;
    private final NetDataLBFSource source = new NetDataLBFSource(this, this);

    public AccountPresenterImpl(AccountView view) {
        this.view = view;
    }

    @Override
    public void loadInitialData() {
        source.request(new ReqEmptyLBF("accountDictionary", "/queryAccountDictionary.app"), RespAccountDictionary.class);
        loadAccountDetail();
    }

    @Override
    public void refreshData() {
        loadAccountDetail();
    }

    @Override
    public void loadAccountDetail() {
        source.request(new ReqEmptyLBF("accountDetail", "/queryAccountDetail.app"), RespAccountDetail.class);
    }

    @Override
    public void onResponse(BaseResponse resp) {
        // Any failing code, whichever request it answers, becomes a toast with the server message,
        // so the view hears only about successes.
        if (!"0".equals(resp.getRespCode())) {
            ToastUtils.showShortToast(resp.getRespMessage());
        } else if (resp instanceof RespAccountDictionary) {
            // Both dictionary callbacks receive the same object, in this order.
            view.onDictionaryLoaded((RespAccountDictionary) resp);
            view.onAccountDictionaryLoaded((RespAccountDictionary) resp);
        } else if (resp instanceof RespAccountDetail) {
            view.onAccountDetailLoaded((RespAccountDetail) resp);
        }
    }

    @Override
    public void onError(Exception error) {
        ToastUtils.showShortToast("网络异常，请稍后重试");
    }
}
