package com.talroren.lbf.activity.assets.wealth.highend;

import com.talroren.lbf.presenter.view.PresenterMarker;

/**
 * Requests for the high-end asset page. Results go back through HighendView.
 */
public interface HighendPresenter extends PresenterMarker {
    /**
     * 请求顾问信息
     *
     *
     */
    void requestAdvisorInfo();

    /**
     * 请求资产详情
     *
     *
     * @param productCode 产品编码
     * @param assetFlag 资产标示
     */
    void requestAssetDetail(String productCode, String assetFlag);

    /**
     * 请求交易列表
     *
     *
     * @param productCode 产品编码
     * @param pageIndex 当前页码
     * @param pageCount 页容量
     */
    void requestTradeList(String productCode, int pageIndex, String pageCount);
}
