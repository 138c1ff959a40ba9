/*
 * Builds the total-asset and asset-list requests for the asset screen and sends them through the
 * inherited requester. Responses come back to handleResponse, which picks the matching view
 * callback by comparing the response id with the same URL resource string used to build each
 * request.
 */
package com.talroren.lbf.activity.incomevouchers.incomeszichang;

import com.talroren.lbf.R;
import com.talroren.lbf.bean.base.BaseRequest;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.inComeVoucher.IncomeIcTotalAssetBean;
import com.talroren.lbf.bean.inComeVoucher.IncomeIcTotalAssetListBean;
import com.talroren.lbf.bean.inComeVoucher.IncomeIcTotalAssetListReq;
import com.talroren.lbf.bean.inComeVoucher.IncomeIcTotalAssetReq;
import com.talroren.lbf.presenter.view.BasePresenter;
import com.talroren.lbf.user.UserSession;
import com.talroren.lbf.util.ResourceUtils;

public class InComeZiChanPresenterImpl extends BasePresenter implements InComeZiChanPresenter {
    /**
     * Typed reference used for the screen-specific callbacks; the same object goes to
     * BasePresenter through super.view.
     */
    private InComeZiChanView view = null;

    public InComeZiChanPresenterImpl(InComeZiChanView view) {
        this.view = view;
        super.view = view;
    }

    @Override public void handleResponse(BaseResponse response) {
        // Hidden before the code is checked, so the loading indicator also goes away on failed
        // responses.
        view.hideLoading();
        // Responses with any code other than "000" produce no callback.
        if ("000".equals(response.getRespCode())) {
            if (ResourceUtils.getString2(R.string.url_income_assets).equals(response.getRespId())) {/*总资产*/
                // The cast relies on the class passed to requester.request for this URL.
                IncomeIcTotalAssetBean result = (IncomeIcTotalAssetBean) response;
                view.showTotalAsset(result);
            } else if (ResourceUtils.getString2(R.string.url_income_asset_list).equals(response.getRespId())) {/*资产列表 */
                IncomeIcTotalAssetListBean result = (IncomeIcTotalAssetListBean) response;
                view.showAssetList(result);
            }
        }
    }

    /**
     * 请求总资产
     */
    public void requestTotalAsset(String custId) {
        BaseRequest request =
                new IncomeIcTotalAssetReq(ResourceUtils.getString2(R.string.url_income_assets),
                        ResourceUtils.getString2(R.string.url_income_assets));
        // The caller's custId is used here, unlike requestAssetList, which reads the member id
        // itself.
        request.setCustId(custId);
        requester.request(request, IncomeIcTotalAssetBean.class);
    }


    /**
     * 请求资产列表
     */
    public void requestAssetList(String pageIndex, String assetFlag) {
        IncomeIcTotalAssetListReq req =
                new IncomeIcTotalAssetListReq(ResourceUtils.getString2(R.string.url_income_asset_list),
                        ResourceUtils.getString2(R.string.url_income_asset_list));
        req.setAssetFlag(assetFlag);
        // Page numbers travel as strings, for example "1" on refresh or after a tab change.
        req.setPageIndex(pageIndex);
        req.setCustId(UserSession.getMemberId());
        requester.request(req, IncomeIcTotalAssetListBean.class);
    }
}
