package com.talroren.lbf.activity.assets.assetscur;

import com.talroren.lbf.presenter.view.PresenterMarker;

/**
 * description : 活期资产页面
 */
public interface AssetsCurPresenter extends PresenterMarker {
    /**
     * 头部摘要（总资产、昨日收益、持仓收益）
     */
    void loadSummary(String productType);

    /**
     * 页面加载
     *
     * @param page 页码
     */
    void loadPage(int page, String productType);

}
