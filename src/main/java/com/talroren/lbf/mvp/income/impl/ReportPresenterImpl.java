/*
 * Sends the month string to /queryReportMonthHome.app through AccountBasePresenter.send. On
 * success, the typed report goes to ReportView.
 */
package com.talroren.lbf.mvp.income.impl;

import com.syreno.libs.base.bean.BaseResponse;
import com.talroren.lbf.bean.my.income.RespReportMonthHome;
import com.talroren.lbf.mvp.income.ReportPresenter;
import com.talroren.lbf.mvp.income.ReportView;
import com.talroren.lbf.presenter.account.impl.AccountBasePresenter;

import java.util.HashMap;
import java.util.Map;

/**
 * 按月份(空为最近一月)查询收益报告
 */
public class ReportPresenterImpl extends AccountBasePresenter implements ReportPresenter {
    private final ReportView view;

    public ReportPresenterImpl(ReportView view) {
        this.view = view;
    }

    @Override
    public void requestReportMonthHome(String month) {
        Map<String, String> body = new HashMap<>();
        // The month is put in exactly as given; nothing on this side checks its format.
        body.put("month", month);
        send("reportMonthHome", "/queryReportMonthHome.app", body, RespReportMonthHome.class);
    }

    @Override
    protected void onSuccess(BaseResponse resp) {
        view.onReportMonthHome((RespReportMonthHome) resp);
    }
}
