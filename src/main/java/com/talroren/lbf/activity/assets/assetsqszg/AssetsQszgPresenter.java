/*
 * Sends the QSZG summary and holdings requests and routes their replies back to AssetsQszgView.
 * Both requests go through the inherited requester, and handleResponse tells the replies apart by
 * response id. It calls hideLoading first for every reply, so the activity's pull animations end
 * whichever request finished. A failed request reaches onRequestError, which also hides loading
 * and reports an error with an empty message.
 */
package com.talroren.lbf.activity.assets.assetsqszg;

import com.talroren.lbf.R;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.net.ReqFundTotalAssetList;
import com.talroren.lbf.bean.net.ReqViewTotalAsset;
import com.talroren.lbf.bean.net.RespQueryFsBenefitListQszg;
import com.talroren.lbf.bean.net.RespViewTotalAsset;
import com.talroren.lbf.presenter.view.BasePresenter;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.ResourceUtils;
import com.talroren.library.util.log.Logger;

public class AssetsQszgPresenter extends BasePresenter implements AssetsQszgPresenterContract {

    /**
     * Typed reference to the same view that is also stored in the inherited view field, giving
     * access to the QSZG callbacks.
     */
    private AssetsQszgView assetsView = null;

    public AssetsQszgPresenter(AssetsQszgView view) {
        this.assetsView = view;
        this.view = view;
    }


    @Override
    public void onRequestError(Exception e) {
        assetsView.hideLoading();
        super.onRequestError(e);
        assetsView.showErrorMsg("");
    }

    @Override
    public void handleResponse(BaseResponse baseResp) {
        assetsView.hideLoading();
        try {
            // Only response code "000" counts as success, and any other code shows the server's
            // message; a successful reply whose id matches neither path is dropped.
            if ("000".equals(baseResp.getRespCode())) {
                if ("/viewTotalAsset.app".equals(baseResp.getRespId())) {
                    RespViewTotalAsset respViewTotalAsset = (RespViewTotalAsset) baseResp;
                    assetsView.showTotalAsset(respViewTotalAsset);
                } else if ("/queryFsBenefitList.app".equals(baseResp.getRespId())) {
                    RespQueryFsBenefitListQszg resp = (RespQueryFsBenefitListQszg) baseResp;
                    assetsView.showAssetList(resp);
                }
            } else {
                assetsView.showErrorMsg(baseResp.getRespMessage());
            }
        } catch (Exception e) {
            // A failed cast or an exception thrown by the view is logged and swallowed, leaving
            // the screen as it was.
            Logger.error("AssetsQszgPresenter", "券商资产列表", e);
        }
    }

    @Override
    public void requestTotalAsset(String acctType) {
        ReqViewTotalAsset fundTotalAsset = new ReqViewTotalAsset("/viewTotalAsset.app", ResourceUtils.getString(R.string.dialog_doing));
        requester.request(fundTotalAsset, RespViewTotalAsset.class);
    }

    @Override
    public void requestAssetList(int pageIndex, String productType,
                                 String selectType) {
        // Each page holds 10 rows, the account type is always sent as "17", and pageIndex goes out
        // as a trimmed string.
        ReqFundTotalAssetList lessReq = new ReqFundTotalAssetList("/queryFsBenefitList.app", ResourceUtils.getString(R.string.d_loading));
        lessReq.setProductType(productType);
        lessReq.setAcctType("17");
        lessReq.setSelectType(selectType);
        lessReq.setPageIndex(CommonUtils.toTrimmedString(pageIndex));
        lessReq.setPageCount("10");
        requester.request(lessReq, RespQueryFsBenefitListQszg.class);
    }

}
