/*
 * Sends two kinds of request for current assets: a summary that uses a fixed request id, and a
 * paged list whose request id is the product type. It then routes each successful response by that
 * id. Each response first hides loading; failures and non-"000" codes go to showAssetsError.
 */
package com.talroren.lbf.activity.assets.assetscur;

import com.talroren.lbf.R;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.net.ReqQueryCurrentList;
import com.talroren.lbf.bean.net.RespQueryCurrentList;
import com.talroren.lbf.bean.net.RespQueryHQAsseRelative;
import com.talroren.lbf.presenter.view.BasePresenter;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.ResourceUtils;
import com.talroren.library.util.log.Logger;

/**
 * description : 活期资产
 */

public class AssetsCurPresenterImpl extends BasePresenter implements AssetsCurPresenter {
    // 头部摘要ID
    public static String SUMMARY_REQUEST_ID = "ASSETS_CUR_TOP_COD";

    // 接口每页数据量
    public static String PAGE_SIZE = "10";

    private AssetsCurView assetsView;

    public AssetsCurPresenterImpl(AssetsCurView view) {
        super();
        this.assetsView = view;
        this.view = view;
    }


    @Override
    public void onRequestError(Exception e) {
        // Loading is hidden first; showAssetsError with an empty message then rolls back a
        // load-more page and stops the pull indicators.
        assetsView.hideLoading();
        super.onRequestError(e);
        assetsView.showAssetsError("");
    }

    @Override
    public void handleResponse(BaseResponse baseBeanResp) {
        assetsView.hideLoading();
        try {
            if ("000".equals(baseBeanResp.getRespCode())) {
                // Routing depends only on the response id. A cast that fails for a mismatched type
                // throws, and the catch below only logs it.
                if (baseBeanResp.getRespId().equals(SUMMARY_REQUEST_ID)) {
                    RespQueryHQAsseRelative resp = (RespQueryHQAsseRelative) baseBeanResp;
                    assetsView.showSummary(resp.getSumAsset(), resp.getYesterdayIncome(), resp.getPositionGain());
                } else {
                    RespQueryCurrentList resp = (RespQueryCurrentList) baseBeanResp;
                    assetsView.showList(resp.getHqList(), baseBeanResp.getRespId());
                }
            } else {
                assetsView.showAssetsError(baseBeanResp.getRespMessage());
            }
        } catch (Exception e) {
            Logger.error("AssetsCurPresenter", "活期资产列表", e);
        }
    }

    @Override
    public void loadSummary(String productType) {
        // Only this request turns on the loading view.
        assetsView.showLoading(null);
        ReqQueryCurrentList req = new ReqQueryCurrentList(SUMMARY_REQUEST_ID,
                ResourceUtils.getResString(R.string.assets_query_hq_asse));
        req.setProductType(productType);
        requester.request(req, RespQueryHQAsseRelative.class);
    }

    @Override
    public void loadPage(int page, String productType) {
        // The product type becomes the request id, so list responses never match
        // SUMMARY_REQUEST_ID; showList receives it as plantId.
        ReqQueryCurrentList req = new ReqQueryCurrentList(productType,
                ResourceUtils.getResString(R.string.assets_query_current_list));
        req.setProductType(productType);
        req.setPageIndex(CommonUtils.toTrimmedString(Integer.valueOf(page)));
        req.setPageCount(PAGE_SIZE);
        requester.request(req, RespQueryCurrentList.class);
    }
}
