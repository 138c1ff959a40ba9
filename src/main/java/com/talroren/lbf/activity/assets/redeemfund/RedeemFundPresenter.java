package com.talroren.lbf.activity.assets.redeemfund;

import com.talroren.lbf.presenter.view.PresenterMarker;

/**
 * 逻辑处理钩子接口
 */
public interface RedeemFundPresenter extends PresenterMarker {

    /**
     * 加载数据
     *
     * @param fundCode 基金代码
     */
    void loadRedeemInfo(String fundCode);

}
