package com.talroren.lbf.activity.my.equity;

import com.talroren.lbf.presenter.view.PresenterMarker;

/**
 * Requests behind the coupon screens; results come back through MyEquityView.
 */
public interface MyEquityPresenter extends PresenterMarker {
    /**
     * 福利券查询
     *
     * @param pageIndex 页码
     * @param eqType    福利券类型
     */
    void loadEquities(int pageIndex, String eqType);

    /**
     * 查询福利券交易状态
     *
     * @param equityNo 福利券编号
     */
    void queryTradeStatus(String equityNo);
}
