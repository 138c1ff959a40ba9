/*
 * Builds the fixed-income summary and item-page requests and sends their replies to
 * FixedIncomeView. Both requests go through the inherited requester with an id constant, and
 * handleResponse compares the reply's id with these constants to choose between showSummary and
 * showItems. Item requests carry the status filter twice, as the request's second argument and as
 * assetFlag. The activity uses the reply's respType to drop pages for a tab that is no longer
 * shown.
 */
package com.talroren.lbf.activity.assets.fixedincome;

import com.talroren.lbf.R;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.net.ReqFundTotalAssetList;
import com.talroren.lbf.bean.net.RespQueryFsBenefitList;
import com.talroren.lbf.bean.net.RespQueryTotalAsset;
import com.talroren.lbf.presenter.view.BasePresenter;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.ResourceUtils;
import com.talroren.library.data.net.NetDataException;
import com.talroren.library.util.log.Logger;

public class FixedIncomePresenter extends BasePresenter implements FixedIncomePresenterContract {

    /**
     * Request ids, which are also matched against getRespId() to route the replies.
     */
    public static String TOTAL_ASSET_ID = "ASSETS_LDB_TOP_COD";
    public static String FS_BENEFIT_LIST_ID = "QUERY_FS_BENEFIT_LIST";

    /**
     * Rows per page; sent with every item request and used by the activity to detect the last
     * page.
     */
    public static String PAGE_COUNT = "10";
    private FixedIncomeView fixedIncomeView = null;

    public FixedIncomePresenter(FixedIncomeView view) {
        this.fixedIncomeView = view;
        this.view = view;
    }

    @Override
    public void onRequestError(Exception e) {
        // Expects the failure to be a NetDataException before passing it to the base handler; the
        // empty error message that follows lets the activity undo a pending load-more.
        NetDataException ne = ((NetDataException) e);
        fixedIncomeView.hideLoading();
        super.onRequestError(ne);
        fixedIncomeView.showRequestError("");
    }

    @Override
    public void handleResponse(BaseResponse baseResp) {
        try {
            // Code "000" is success: a summary reply updates the header without hiding loading,
            // while an item reply hides loading first and then passes the list with its respType.
            if ("000".equals(baseResp.getRespCode())) {
                if (TOTAL_ASSET_ID.equals(baseResp.getRespId())) {
                    RespQueryTotalAsset gcRsp = (RespQueryTotalAsset) baseResp;
                    fixedIncomeView.showSummary(gcRsp.getSumgain(),gcRsp.getExpectTotalAsset(),gcRsp.getLastDayGain(),gcRsp.getInAsset(),gcRsp.getOutAsset(),gcRsp.getNowDate(),gcRsp.getToConfirmOrderBeanList()); // 显示总资产
                } else if (FS_BENEFIT_LIST_ID.equals(baseResp.getRespId())) {
                    fixedIncomeView.hideLoading();
                    RespQueryFsBenefitList resp = (RespQueryFsBenefitList) baseResp;
                    fixedIncomeView.showItems(resp.getFiAssetList(),baseResp.getRespType());
                }
            } else {
                fixedIncomeView.hideLoading();
                // Any other code ends loading and shows the server's message, which also rolls
                // back a failed load-more page.
                fixedIncomeView.showRequestError(baseResp.getRespMessage());
            }
        } catch (Exception e) {
            // Exceptions from casting or from the view end loading and are then logged.
            fixedIncomeView.hideLoading();
            Logger.error("FixedIncomePresenter", "固收资产列表", e);
        }

    }

    @Override
    public void requestTotalAsset(String acctType) {
        // The summary request has an empty second argument and uses the caller's account type.
        ReqFundTotalAssetList fundTotalAsset = new ReqFundTotalAssetList(TOTAL_ASSET_ID, "", ResourceUtils.getString(R.string.doing));
        fundTotalAsset.setAcctType(acctType);
        requester.request(fundTotalAsset, RespQueryTotalAsset.class);
    }

    @Override
    public void requestItems(int pageIndex, String productType, String statusType) {
        // statusType is sent both as the request's second argument and as assetFlag; the page
        // number goes out as a trimmed string with PAGE_COUNT rows.
        ReqFundTotalAssetList lessReq = new ReqFundTotalAssetList(FS_BENEFIT_LIST_ID, statusType, ResourceUtils.getString(R.string.d_loading));
        lessReq.setProductType(productType);
        lessReq.setAssetFlag(statusType);
        lessReq.setPageIndex(CommonUtils.toTrimmedString(pageIndex));
        lessReq.setPageCount(PAGE_COUNT);
        requester.request(lessReq, RespQueryFsBenefitList.class);
    }

}
