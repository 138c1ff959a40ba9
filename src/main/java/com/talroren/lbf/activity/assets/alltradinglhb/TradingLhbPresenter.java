package com.talroren.lbf.activity.assets.alltradinglhb;

import com.talroren.lbf.presenter.view.PresenterMarker;

public interface TradingLhbPresenter extends PresenterMarker{
    /**
     * 获取信息
     * @param pageIndex  请求第几页
     * @param productType 产品类型
     * @param fundCode 基金编号
     */
    void loadPage(int pageIndex, String productType, String fundCode);
}
