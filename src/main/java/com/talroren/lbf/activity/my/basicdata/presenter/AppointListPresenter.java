/*
 * Queries the user's appointments and routes each response by type to AppointListView.
 * queryAppointList sends with no body. onSuccess hands a list to showAppointList and a single
 * appointment to onAppointResult.
 */
package com.talroren.lbf.activity.my.basicdata.presenter;

import com.syreno.libs.base.bean.BaseResponse;
import com.talroren.lbf.bean.my.account.RespAccountTradeAppoint;
import com.talroren.lbf.bean.my.account.RespAccountTradeAppointList;
import com.talroren.lbf.mvp.appoint.AppointListView;
import com.talroren.lbf.presenter.account.impl.AccountBasePresenter;

/**
 * 查询我的预约
 */
public class AppointListPresenter extends AccountBasePresenter {
    private final AppointListView view;

    public AppointListPresenter(AppointListView view) {
        this.view = view;
    }

    public void queryAppointList() {
        send("tradeAppointList", "/queryTradeAppointList.app", null, RespAccountTradeAppointList.class);
    }

    @Override
    protected void onSuccess(BaseResponse resp) {
        // Response types other than these two reach no view callback.
        if (resp instanceof RespAccountTradeAppointList) {
            view.showAppointList((RespAccountTradeAppointList) resp);
        } else if (resp instanceof RespAccountTradeAppoint) {
            view.onAppointResult((RespAccountTradeAppoint) resp);
        }
    }
}
