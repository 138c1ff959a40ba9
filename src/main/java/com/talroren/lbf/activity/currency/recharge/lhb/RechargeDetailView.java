/*
 * Callbacks the presenter drives: one for each successful reply type, one carrying the message of
 * a failed reply, plus the inherited loading display.
 */
package com.talroren.lbf.activity.currency.recharge.lhb;

import com.talroren.lbf.bean.recharge.RespLhbFirstTimeRechargeDetail;
import com.talroren.lbf.bean.recharge.RespQueryLhbPrd;
import com.talroren.lbf.presenter.view.LoadingView;

interface RechargeDetailView extends LoadingView {
    void showRechargeDetail(RespLhbFirstTimeRechargeDetail detail);

    void showProducts(RespQueryLhbPrd productResponse);

    void showRespError(String respMessage);
}
