/*
 * Package-private entry point; AssetListPresenterImpl sends the request and reports to
 * AssetListView.
 */
package com.talroren.lbf.activity.tabpage.newmy;

interface AssetListPresenter {
    void requestAssetLabelList();
}
