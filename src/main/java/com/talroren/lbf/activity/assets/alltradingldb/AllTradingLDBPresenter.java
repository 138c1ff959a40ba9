/*
 * Builds three LDB queries (total assets, paged trades and the benefit voucher), sends them
 * through the inherited requester and passes the replies to an AllTradingLDBView. handleResponse
 * hides loading first and then sorts each reply by response id: the voucher id, the
 * queryFundTradTotal resource string, or otherwise the trade list. The trade list's id is the
 * product type given to requestTrades. A code other than "000" ends in showError5 with the server
 * message, and onError2 ends in showError5 with an empty message.
 */
package com.talroren.lbf.activity.assets.alltradingldb;

import com.talroren.lbf.R;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.net.ReqFundTotalAssetList;
import com.talroren.lbf.bean.net.ReqQueryFsBenefitFile;
import com.talroren.lbf.bean.net.ReqQueryFsTradeList;
import com.talroren.lbf.bean.net.RespQueryFsBenefitFile;
import com.talroren.lbf.bean.net.RespQueryFsTradeList;
import com.talroren.lbf.bean.net.RespQueryTotalAsset;
import com.talroren.lbf.presenter.view.BasePresenter;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.ResourceUtils;
import com.talroren.library.util.log.Logger;

public class AllTradingLDBPresenter extends BasePresenter implements AllTradingLDBRequester {
    /**
     * Request id of voucher queries, which handleResponse compares against the reply id.
     */
    public static String benefitFileId = "ASSETS_LDB_ALL_TRADING_CODD";
    private AllTradingLDBView view5 = null;
    /**
     * Page size sent with trade queries; AllTradingLDBActivity compares each reply's row count
     * against it.
     */
    public static String pageCount = "10";

    public AllTradingLDBPresenter(AllTradingLDBView view) {
        super();
        this.view5 = view;
        super.view = view;
    }

    @Override
    public void onError2(Exception e) {
        view5.hideLoading();
        super.onError2(e);
        // Even an empty message lets the activity roll back a pending load-more page and stop its
        // pull animations.
        view5.showError5("");
    }

    @Override
    public void handleResponse(BaseResponse resp) {
        view5.hideLoading();

        try {
            if ("000".equals(resp.getRespCode())) {
                // getRespId is called on the reply directly, so a null id throws and is only
                // logged.
                if (resp.getRespId().equals(AllTradingLDBPresenter.benefitFileId)) {
                    RespQueryFsBenefitFile respdata = (RespQueryFsBenefitFile) resp;
                    view5.showBenefitFile(respdata.getHtmlPage());
                } else if (ResourceUtils.getString2(R.string.queryFundTradTotal).equals(resp.getRespId())) {
                    RespQueryTotalAsset respdata = (RespQueryTotalAsset) resp;
                    view5.showTotalAsset(respdata.getInAsset(), respdata.getOutAsset(), respdata.getNowDate(), respdata.getTotalRecords());// 显示汇总信息
                } else {
                    // Any other reply with code "000" is taken to be the trade list; a reply of
                    // another class fails the cast and is only logged.
                    RespQueryFsTradeList respdata = (RespQueryFsTradeList) resp;
                    view5.showTradeList(respdata.getList(), resp.getRespId());
                }
            } else {
                view5.showError5(resp.getRespMessage());
            }
        } catch (Exception e) {
            Logger.e("AllTradingLDBPresenter", "固收交易记录", e);
        }

    }

    @Override
    public void requestBenefitFile(String orderId, String productName, String transTypeCode) {
        // Only the voucher request shows loading here; the activity shows loading itself before
        // its trade and total requests.
        view5.showLoading(null);
        ReqQueryFsBenefitFile req = new ReqQueryFsBenefitFile(AllTradingLDBPresenter.benefitFileId, ResourceUtils.getString2(R.string.queryFsBenefitFile));
        req.setOrderId(orderId);
        req.setProductName(productName);
        req.setTransTypeCode(transTypeCode);
        requester.request(req, RespQueryFsBenefitFile.class);
    }

    @Override
    public void requestTotalAsset(String acctType) {
        ReqFundTotalAssetList RequestInfo = new ReqFundTotalAssetList(ResourceUtils.getString2(R.string.queryFundTradTotal), ResourceUtils.getString2(R.string.queryFundTradTotal));
        RequestInfo.setAcctType(acctType);
        requester.request(RequestInfo, RespQueryTotalAsset.class);
    }

    @Override
    public void requestTrades(int pageIndex, String productType, String ldbTransType) {
        // productType serves as both the request id and the order type, for example "LDB" for
        // both.
        ReqQueryFsTradeList RequestInfo = new ReqQueryFsTradeList(productType, ResourceUtils.getString2(R.string.queryFsTradeList));
        RequestInfo.setOrderType(productType);
        RequestInfo.setPageIndex(CommonUtils.toTrimmedString(pageIndex));
        RequestInfo.setPageCount(AllTradingLDBPresenter.pageCount);
        // ldbTransType carries the filter code chosen in the activity.
        RequestInfo.setLdbTransType(ldbTransType);
        requester.request(RequestInfo, RespQueryFsTradeList.class);
    }

}
