/*
 * Presenter contract for the paged asset list: load one page of a product type.
 */
package com.talroren.lbf.activity.assets.wealth.list;

import com.talroren.lbf.presenter.view.PresenterMarker;

public interface AssetListPresenter extends PresenterMarker{
    void loadAssetList(String productType, int pageIndex);
}
