/*
 * Callbacks that GuShouPresenterImpl drives with detail, trade-list and benefit-file replies and
 * with error text, alongside LoadingView's loading control.
 */
package com.talroren.lbf.activity.assets.gushoupositiondetail;

import com.talroren.lbf.bean.fixed.RespGuShouDetails;
import com.talroren.lbf.bean.fixed.RespGuShouJiaoyiListBean;
import com.talroren.lbf.presenter.view.LoadingView;

interface GuShouView extends LoadingView {

    void showDetails(RespGuShouDetails respGuShouDetails);

    /**
     * Receives the message of any reply whose code is not "000".
     */
    void showErrorMessage(String information);

    void showTradeList(RespGuShouJiaoyiListBean respGuShouJiaoyiListBean);

    /**
     * Receives only the HTML page string from the benefit-file reply.
     */
    void showBenefitFile(String htmlPage);
}
