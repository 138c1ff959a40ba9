/*
 * Declares the first-purchase check that RechargeActivity triggers on resume.
 */
package com.talroren.lbf.activity.currency.recharge;

import com.talroren.lbf.presenter.view.PresenterMarker;

public interface RechargePresenter extends PresenterMarker {
    /**
     * 请求查询是否首次购买利活宝
     *
     */
    void getData();
}
