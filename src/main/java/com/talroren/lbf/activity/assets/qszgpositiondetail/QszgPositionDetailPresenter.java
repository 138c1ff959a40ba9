package com.talroren.lbf.activity.assets.qszgpositiondetail;

import com.talroren.lbf.presenter.view.PresenterMarker;

/** 获取持仓详情 */
public interface QszgPositionDetailPresenter extends PresenterMarker {
    /**
     * 获取持仓详情
     *
     * @param fundCode 基金代码
     */
    void loadPosition(String fundCode);

    /**
     * 分页查询基金的订单列表
     *
     * @param fundCode 基金代码
     * @param pageIndex 分页索引
     */
    void loadOrderList(int pageIndex, String fundCode);
}
