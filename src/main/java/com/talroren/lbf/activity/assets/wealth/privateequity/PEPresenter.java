/*
 * Requests a private-equity product's trades, advisor info and asset detail; replies return
 * through PEView.
 */
package com.talroren.lbf.activity.assets.wealth.privateequity;

import com.talroren.lbf.presenter.view.PresenterMarker;

/**
 * 私募股权-基金产品
 */
public interface PEPresenter extends PresenterMarker {

    void requestTradeList(String productCode, int pageIndex, String pageSize);

    void requestAdvisorInfo();

    void requestAssetDetail(String productCode, String assetFlag);
}
