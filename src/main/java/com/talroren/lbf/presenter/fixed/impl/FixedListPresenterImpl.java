/*
 * Loads the ended fixed-plan list by showing loading and sending an empty-bodied request. On code
 * "0" it casts the reply to RespFixedList for the view; failures are handled by the base class.
 */
package com.talroren.lbf.presenter.fixed.impl;

import com.syreno.libs.base.bean.BaseResponse;
import com.syreno.libs.base.bean.request.ReqEmptyLBF;
import com.talroren.lbf.bean.fixed.RespFixedList;
import com.talroren.lbf.presenter.fixed.FixedListPresenter;
import com.talroren.lbf.presenter.fixed.FixedListView;
import com.talroren.lbf.presenter.fixed.FixedRequestPresenter;

/**
 * 查询已终止的定投：code "0" 交给页面展示，其余提示服务端信息
 */
public class FixedListPresenterImpl extends FixedRequestPresenter implements FixedListPresenter {
    private final FixedListView view;

    public FixedListPresenterImpl(FixedListView view) {
        super(view);
        this.view = view;
    }

    @Override
    public void requestFixedList() {
        // Loading is shown with no message; the base class hides it on every reply or error, so no
        // hide call is needed here.
        view.showLoading(null);
        request(new ReqEmptyLBF("/queryEndFixedList.app", "/queryEndFixedList.app"), RespFixedList.class);
    }

    @Override
    protected void onSuccess(BaseResponse resp) {
        view.onFixedListLoaded((RespFixedList) resp);
    }
}
