/*
 * Sends the three requests behind the high-end holding screen and routes each reply to
 * HighendView. Each request uses its path as both constructor arguments, and handleResponse
 * matches the reply's respId against those paths to pick showAssetDetail, showTradeList or
 * showAdvisorInfo. A respCode other than "000" goes to showError with the reply's message instead.
 */
package com.talroren.lbf.activity.assets.wealth.highend;

import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.net.ReqFixedProdAssetDetail;
import com.talroren.lbf.bean.net.RespFixedProdAssetDetail;
import com.talroren.lbf.bean.wealth.net.ReqQryHighEndTradeList;
import com.talroren.lbf.bean.wealth.net.ReqQueryAdvisorInfo;
import com.talroren.lbf.bean.wealth.net.RespQryHighEndTradeList;
import com.talroren.lbf.bean.wealth.net.RespQueryAdvisorInfo;
import com.talroren.lbf.presenter.view.BasePresenter;

public class HighendPresenterImpl extends BasePresenter implements HighendPresenter {
    private HighendView highendView = null;

    /**
     * The view is kept twice: here, typed as HighendView for the show calls, and in the inherited
     * view field.
     */
    public HighendPresenterImpl(HighendView view) {
        this.highendView = view;
        this.view = view;
    }

    /**
     * 请求交易列表
     *
     *
     * @param productCode 产品编码
     * @param pageIndex 当前页码
     * @param pageCount 页容量
     */
    @Override
    public void requestTradeList(String productCode, int pageIndex, String pageCount) {
        ReqQryHighEndTradeList request =
                new ReqQryHighEndTradeList("/qryHighEndTradeList.app", "/qryHighEndTradeList.app");
        request.setProductCode(productCode);
        // Filters are fixed (order type "PMF", empty status and type filters, product types
        // "FDIE,CHMT"); only product code, page index as text and page count vary.
        request.setOrderType("PMF");
        request.setFundTransStatus("");
        request.setFundTransType("");
        request.setPageIndex("" + pageIndex);
        request.setPageCount(pageCount);
        request.setProductType("FDIE,CHMT");
        requester.request(request, RespQryHighEndTradeList.class);
    } // 请求交易列表

    @Override
    public void handleResponse(BaseResponse response) {
        // A success reply with an unrecognised respId shows nothing; hideLoading below still runs
        // for every reply, success or not.
        if ("000".equals(response.getRespCode())) {
            if ("/fixedProdAssetDetail.app".equals(response.getRespId())) {
                highendView.showAssetDetail((RespFixedProdAssetDetail) response);
            } else if ("/qryHighEndTradeList.app".equals(response.getRespId())) {
                highendView.showTradeList((RespQryHighEndTradeList) response);
            } else if ("/queryAdvisorInfo.app".equals(response.getRespId())) {
                highendView.showAdvisorInfo((RespQueryAdvisorInfo) response);
            }
        } else {
            highendView.showError(response.getRespMessage());
        }
        highendView.hideLoading();
    } // 处理响应

    @Override
    public void requestAdvisorInfo() {
        // Only this request turns the loading indicator on.
        highendView.showLoading((String) null);
        ReqQueryAdvisorInfo req =
                new ReqQueryAdvisorInfo("/queryAdvisorInfo.app", "/queryAdvisorInfo.app");
        requester.request(req, RespQueryAdvisorInfo.class);
    } // 请求顾问信息

    @Override
    public void requestAssetDetail(String productCode, String assetFlag) {
        ReqFixedProdAssetDetail request =
                new ReqFixedProdAssetDetail("/fixedProdAssetDetail.app", "/fixedProdAssetDetail.app");
        request.setProductCode(productCode);
        request.setAssetFlag(assetFlag);
        requester.request(request, RespFixedProdAssetDetail.class);
    } // 请求资产详情
}
