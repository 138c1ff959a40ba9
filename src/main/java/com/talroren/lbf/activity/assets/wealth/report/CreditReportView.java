/*
 * Callbacks that CreditReportPresenterImpl uses to stop both spinners and to deliver a page of
 * reports.
 */
package com.talroren.lbf.activity.assets.wealth.report;

import com.talroren.lbf.bean.net.RespGoodsReportList;
import com.talroren.lbf.presenter.view.LoadingView;

public interface CreditReportView extends LoadingView {
    void finishRefresh();

    void showReports(RespGoodsReportList respGoodsReportList);
}
