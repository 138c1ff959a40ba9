/*
 * Loads the asset page's data and passes the result back to the assets view. getData sends a
 * "totalAssetList" request through the inherited requester. handleResponse hides the view's
 * loading state, then shows the data or the server's message.
 */
package com.talroren.lbf.activity.tabpage.assets;

import com.talroren.lbf.R;
import com.talroren.lbf.bean.ReqTotalAssetList;
import com.talroren.lbf.bean.RespTotalAssetList;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.presenter.view.BasePresenter;
import com.talroren.lbf.util.ResourceUtils;
import com.talroren.library.util.log.Logger;

/**
 * 资产主页面presenter
 */
public class AssetsPresenter extends BasePresenter implements AssetsPresenterApi {

    AssetsView assetsView = null;

    public AssetsPresenter(AssetsView v) {
        assetsView = v;
        // Also stored in the inherited view field, while assetsView keeps the narrower type for
        // the asset callbacks.
        view = v;
    }

    @Override
    public void handleResponse(BaseResponse response) {
        assetsView.hideLoading();

        try {
            // Only "000" counts as success, and then only a response with id "totalAssetList" is
            // shown. Exceptions from the cast or the view's drawing are logged, not rethrown.
            if ("000".equals(response.getRespCode())) {
                // 资产首页信息
                if ("totalAssetList".equals(response.getRespId())) {
                    RespTotalAssetList info = (RespTotalAssetList) response;
                    assetsView.showTotalAssets(info);
                }
            } else {
                assetsView.showErrorMessage(response.getRespMessage());
            }
        } catch (Exception e) {
            Logger.error("FundMainPresenter", "资产首页获取", e);
        }
    }

    @Override
    public void getData() {
        // The request id matches the response id that handleResponse checks for.
        ReqTotalAssetList bean = new ReqTotalAssetList("totalAssetList",
                ResourceUtils.getString2(R.string.app_version_value));
        requester.request(bean, RespTotalAssetList.class);
    }
}
