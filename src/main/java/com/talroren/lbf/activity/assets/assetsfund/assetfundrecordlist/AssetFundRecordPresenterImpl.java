/*
 * Sends paged trade-record requests for one fund and routes the replies to an AssetFundRecordView.
 * handleResponse hides loading first. It then passes a reply with code "000" whole to
 * showTradeList and any other code's message to showMessage. Exceptions are logged.
 */
package com.talroren.lbf.activity.assets.assetsfund.assetfundrecordlist;

import com.talroren.lbf.R;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.net.ReqFundtradeList;
import com.talroren.lbf.bean.net.RespFundtradeList;
import com.talroren.lbf.presenter.view.BasePresenter;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.ResourceUtils;
import com.talroren.library.util.log.Logger;

public class AssetFundRecordPresenterImpl extends BasePresenter implements AssetFundRecordPresenter {

    /**
     * Page size sent with each request, as a string.
     */
    public static String pageCount = "10";

    private AssetFundRecordView recordView = null;

    public AssetFundRecordPresenterImpl(AssetFundRecordView recordView) {
        this.recordView = recordView;
        this.view = recordView;
    }

    @Override
    public void handleResponse(BaseResponse baseResponse) {
        recordView.hideLoading();
        try {
            String respCode = baseResponse.getRespCode();
            if ("000".equals(respCode)) {
                RespFundtradeList resp = (RespFundtradeList) baseResponse;
                // The whole response is passed on, and the view reads the order list from it.
                recordView.showTradeList(resp);
            } else {
                recordView.showMessage(baseResponse.getRespMessage());
            }
        } catch (Exception e) {
            Logger.error("AssetFundRecordListPresenter", "交易记录", e);
        }
    }

    @Override
    public void requestTradeList(int pageIndex, String fundCode) {
        // Sent to "/fundtradeList.app" under the service base from the p2tradeAPI string resource.
        // It has a blank trans status, order type "LMF", trans type "3", and the page index as a
        // decimal string.
        ReqFundtradeList req = new ReqFundtradeList("/fundtradeList.app", ResourceUtils.getString2(R.string.p2tradeAPI));
        req.setFundTransStatus("");
        req.setOrderType("LMF");
        req.setFundTransType("3");
        req.setPageIndex(CommonUtils.toTrimmedString(Integer.valueOf(pageIndex)));
        req.setPageCount(pageCount);
        req.setFundCode(fundCode);
        this.requester.request(req,RespFundtradeList.class);
    }
}
