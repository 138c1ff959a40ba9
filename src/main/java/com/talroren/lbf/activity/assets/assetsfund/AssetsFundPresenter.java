/*
 * Sends the activity's three network requests through the inherited requester and routes the
 * replies back to the view. Each reply first closes the loading indicator. A reply with code "000"
 * is dispatched by its respId to the totals, list or plan-count callback, and any other code goes
 * to showError9 with the reply's message. The list request carries the tab type as its second
 * constructor argument, and the reply's respType is handed back as that tab type so the activity
 * can drop replies for a tab it no longer shows.
 */
package com.talroren.lbf.activity.assets.assetsfund;

import com.talroren.lbf.R;
import com.talroren.lbf.bean.FixedTimeDeposit.FixedTimeDepositCount;
import com.talroren.lbf.bean.FixedTimeDeposit.ReqFixedInvestOrderCount;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.net.ReqFundTotalAssetList;
import com.talroren.lbf.bean.net.RespFundTotalAssetList;
import com.talroren.lbf.bean.net.RespQueryTotalAsset;
import com.talroren.lbf.presenter.view.BasePresenter;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.ResourceUtils;
import com.talroren.library.util.log.Logger;

/** 基金资产列表 */
public class AssetsFundPresenter extends BasePresenter implements AssetsFundPresenterContract {

    /** 持仓信息 */
    public static String totalAssetRequestId = "ASSETS_FUND_TOP_COD";
    /** 基金资产列表 */
    public static String fundListRequestId = "QUERY_FS_BENEFIT_LIST";
    /**
     * Rows per list page; the activity compares each page's size against it to detect the last
     * page.
     */
    public static String pageSize =  "10";
    private AssetsFundView view = null;

    public AssetsFundPresenter(AssetsFundView view) {
        this.view = view;
        // Stored both typed, for the fund callbacks, and in the base class.
        super.view = view;
    }


    /**
     * A failed request also goes to showError9 with an empty message, so the activity closes its
     * spinner and steps back a failed load-more page.
     */
    @Override
    public void onError2(Exception error) {
        view.hideLoading();
        super.onError2(error);
        view.showError9("");
    }

    @Override
    public void handleResponse(BaseResponse response) {
        view.hideLoading();
        try {
            if ("000".equals(response.getRespCode())) {
                if (totalAssetRequestId.equals(response.getRespId())) {
                    RespQueryTotalAsset responseBean = (RespQueryTotalAsset) response;
                    view.showTotalAsset(responseBean);
                } else if (fundListRequestId.equals(response.getRespId())) {
                    RespFundTotalAssetList respFundTotalAssetList = (RespFundTotalAssetList) response;
                    view.showFundList(respFundTotalAssetList.getAssetBeanList(), response.getRespType());
                } else if ("/qryFixInvestSum.app".equals(response.getRespId())) {
                    FixedTimeDepositCount fixedInvestOrderCount = (FixedTimeDepositCount) response;
                    view.showFixedTimeDeposit(fixedInvestOrderCount);
                }
            } else {
                view.showError9(response.getRespMessage());
            }
        } catch (Exception e) {
            // Exceptions, such as a failed cast, are only logged; hideLoading has already run.
            Logger.error("AssetsFundPresenter", "基金资产列表", e);
        }
    }

    /**
     * 获取定投
     */
    @Override
    public void requestFixedTimeDeposit(String memberId) {
        // The same path string is used for both constructor arguments, and handleResponse matches
        // replies on it as respId.
        ReqFixedInvestOrderCount reqFixedInvestOrderCount = new ReqFixedInvestOrderCount("/qryFixInvestSum.app", "/qryFixInvestSum.app");
        reqFixedInvestOrderCount.setCustId(memberId);
        reqFixedInvestOrderCount.setFixInvestState("0,1");//定投只查0,1
        requester.request(reqFixedInvestOrderCount, FixedTimeDepositCount.class);
    }

    @Override
    public void requestTotalAsset(String totalAssetAcctType) {
        ReqFundTotalAssetList request = new ReqFundTotalAssetList(totalAssetRequestId, "", ResourceUtils.getString2(R.string.jj001));
        request.setAcctType(totalAssetAcctType);
        requester.request(request, RespQueryTotalAsset.class);
    }

    @Override
    public void requestFundList(int pageIndex, String mProductType, String currentTabType) {
        ReqFundTotalAssetList request = new ReqFundTotalAssetList(fundListRequestId, currentTabType, ResourceUtils.getString2(R.string.jj002));
        request.setProductType(mProductType);
        request.setAssetFlag(currentTabType);
        request.setPageIndex(CommonUtils.toTrimmedString(pageIndex));
        request.setPageCount(pageSize);
        requester.request(request, RespFundTotalAssetList.class);
    }


}
