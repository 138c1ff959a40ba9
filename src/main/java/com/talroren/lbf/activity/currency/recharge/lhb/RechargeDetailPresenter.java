/*
 * Contract the fragment's presenter fulfils; each call starts one request whose reply reaches the
 * view.
 */
package com.talroren.lbf.activity.currency.recharge.lhb;

import com.talroren.lbf.presenter.view.PresenterMarker;

/**
 * describe:零钱充值页的 Presenter，负责请求充值详情和产品列表
 */

interface RechargeDetailPresenter extends PresenterMarker {
    /**
     * describe:请求接口信息
     */
    void getData();

    void queryProducts();
}
