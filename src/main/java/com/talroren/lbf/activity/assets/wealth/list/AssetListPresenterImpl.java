/*
 * Fetches one page of holdings for a product type and hands the reply back to the AssetListView.
 * Each load shows the loading indicator and sends a request for the given page. The requester then
 * calls handleResponse, which dispatches the reply and always ends loading.
 */
package com.talroren.lbf.activity.assets.wealth.list;

import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.net.ReqQueryHighEndAssetList;
import com.talroren.lbf.bean.net.RespQueryHighEndAssetList;
import com.talroren.lbf.presenter.view.BasePresenter;

public class AssetListPresenterImpl extends BasePresenter implements AssetListPresenter{
    private AssetListView view = null;

    public AssetListPresenterImpl(AssetListView view) {
        super();
        this.view = view;
        // Both view fields are set; the base one is what BasePresenter uses.
        super.view = view;
    }

    @Override
    public void loadAssetList(String productType, int pageIndex) {
        view.showLoading(null);
        ReqQueryHighEndAssetList request = new ReqQueryHighEndAssetList("/queryHighEndAssetList.app", "/queryHighEndAssetList.app");
        request.setProductLargeType(productType);
        // The page number is sent as text, 10 rows per page.
        request.setPageIndex(pageIndex + "");
        request.setPageCount("10");
        requester.request(request, RespQueryHighEndAssetList.class);
    }

    @Override
    public void handleResponse(BaseResponse response) {
        // Data is shown only for code "000" with the matching id; any other code shows the server
        // message. hideLoading runs in every case, and in the activity it also ends both pull
        // animations.
        if ("000".equals(response.getRespCode())) {
            if ("/queryHighEndAssetList.app".equals(response.getRespId())) {
                view.showAssetList((RespQueryHighEndAssetList) response);
            }
        } else {
            view.showError(response.getRespMessage());
        }
        view.hideLoading();
    }
}
