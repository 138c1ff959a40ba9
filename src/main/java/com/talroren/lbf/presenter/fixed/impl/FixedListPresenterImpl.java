package com.talroren.lbf.presenter.fixed.impl;

import com.syreno.libs.base.bean.BaseResponse;
import com.syreno.libs.base.bean.request.ReqEmptyLBF;
import com.syreno.libs.base.net.temp1.NetDataLBFSource;
import com.talroren.lbf.bean.fixed.RespFixedList;
import com.talroren.lbf.presenter.fixed.FixedListPresenter;
import com.talroren.lbf.presenter.fixed.FixedListView;
import com.talroren.library.data.DataSourceResponse;

/**
 * 查询已终止的定投：code "0" 交给页面展示，其余提示服务端信息
 */
public class FixedListPresenterImpl implements FixedListPresenter, DataSourceResponse.Listener<BaseResponse>, DataSourceResponse.ErrorListener<Exception> {
    private final FixedListView view;
    private final NetDataLBFSource source = new NetDataLBFSource(this, this);

    public FixedListPresenterImpl(FixedListView view) {
        this.view = view;
    }

    @Override
    public void requestFixedList() {
        view.showLoading(null);
        source.request(new ReqEmptyLBF("/queryEndFixedList.app", "/queryEndFixedList.app"), RespFixedList.class);
    }

    @Override
    public void onResponse(BaseResponse resp) {
        view.hideLoading();
        if ("0".equals(resp.getRespCode())) {
            view.onFixedListLoaded((RespFixedList) resp);
        } else {
            view.showError(resp.getRespMessage());
        }
    }

    @Override
    public void onError(Exception error) {
        view.hideLoading();
        view.showError("网络异常，请稍后重试");
    }
}
