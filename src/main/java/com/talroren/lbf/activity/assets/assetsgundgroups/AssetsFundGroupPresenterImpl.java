/*
 * Sends the screen's two requests through the inherited requester and routes each reply to the
 * view by its response id. Replies are passed on only when the response code is "000"; any other
 * code goes to showError10. The loading indicator is hidden after list replies, failed codes and
 * caught errors, but not after a summary reply.
 */
package com.talroren.lbf.activity.assets.assetsgundgroups;

import com.talroren.lbf.bean.FundGroup.RtnSummaryAsset;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.fund.AssetsFundGroupListBean;
import com.talroren.lbf.bean.net.ReqFundTotalAssetList;
import com.talroren.lbf.presenter.view.BasePresenter;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.library.util.log.Logger;

//获取数据并对UI进行操作
public class AssetsFundGroupPresenterImpl extends BasePresenter implements AssetsFundGroupPresenter {
    private AssetsFundGroupView view12 = null;
    /**
     * Sent as pageCount in every list request; being public static, one value is shared by all
     * instances.
     */
    public static String pageSize = "10";

    public AssetsFundGroupPresenterImpl(AssetsFundGroupView view12) {
        this.view12 = view12;
        // The base view is also set so the base presenter can report to the same view.
        super.view = view12;
    }

    @Override
    public void onError2(Exception e) {
        // Loading is hidden before the base handling, and showError10 receives an empty message
        // for exceptions.
        view12.hideLoading();
        super.onError2(e);
        view12.showError10("");
    }

    @Override
    public void handleResponse(BaseResponse baseResponse) {
        try {
            // A summary and a list reply are told apart by respId; a "000" reply with any other id
            // is ignored.
            if ("000".equals(baseResponse.getRespCode())) {
                if ("/portflSummaryAsset.app".equals(baseResponse.getRespId())) {
                    RtnSummaryAsset temp = (RtnSummaryAsset) baseResponse;
                    view12.showSummary(temp);
                } else if ("/portflTotalAssetList.app".equals(baseResponse.getRespId())) {
                    AssetsFundGroupListBean temp = (AssetsFundGroupListBean) baseResponse;
                    view12.showFundList(temp);
                    view12.hideLoading();
                }
            } else {
                view12.showError10(baseResponse.getRespMessage());
                view12.hideLoading();
            }
        } catch (Exception e) {
            // A failed cast or an exception from the view is logged, and the spinner is still
            // hidden.
            Logger.e("AssetsFundPresenter", "基金资产列表", e);
            view12.hideLoading();
        }
    }

    @Override
    public void loadSummary(String acctType) {
        // The same endpoint string is passed as both constructor arguments.
        ReqFundTotalAssetList request = new ReqFundTotalAssetList("/portflSummaryAsset.app", "/portflSummaryAsset.app");
        request.setAcctType(acctType);
        requester.request(request, RtnSummaryAsset.class);
    }

    @Override
    public void loadFundList(int pageIndex, String type, String assetFlag) {
        ReqFundTotalAssetList request = new ReqFundTotalAssetList("/portflTotalAssetList.app", "/portflTotalAssetList.app");
        request.setProductType(type);
        request.setAssetFlag(assetFlag);
        // The 1-based page index is sent as a string.
        request.setPageIndex(CommonUtils.toTrimmedString(pageIndex));
        request.setPageCount(pageSize);
        requester.request(request, AssetsFundGroupListBean.class);
    }
}
