/*
 * Builds the three product requests and routes their replies to the PEView. Each request is
 * created with an app path, and handleResponse picks the callback by comparing the reply's id with
 * those same paths. A code of "000" counts as success; any other code shows the reply's message as
 * an error. Every reply ends with hideLoading, but only the advisor and asset-detail requests call
 * showLoading first.
 */
package com.talroren.lbf.activity.assets.wealth.privateequity;

import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.net.ReqPefundAssetDetail;
import com.talroren.lbf.bean.net.RespPefundAssetDetail;
import com.talroren.lbf.bean.wealth.net.ReqQryHighEndTradeList;
import com.talroren.lbf.bean.wealth.net.ReqQueryAdvisorInfo;
import com.talroren.lbf.bean.wealth.net.RespQryHighEndTradeList;
import com.talroren.lbf.bean.wealth.net.RespQueryAdvisorInfo;
import com.talroren.lbf.presenter.view.BasePresenter;

/**
 * 私募股权-产品详情
 */
public class PEPresenterImpl extends BasePresenter implements PEPresenter {
    private PEView peView = null;

    public PEPresenterImpl(PEView view) {
        this.peView = view;
        // Both fields are set; handleResponse uses the typed peView for its callbacks.
        super.view = view;
    }

    @Override
    public void requestTradeList(String productCode, int pageIndex, String pageSize) {
        ReqQryHighEndTradeList reqQryHighEndTradeList = new ReqQryHighEndTradeList("/qryHighEndTradeList.app", "/qryHighEndTradeList.app");
        reqQryHighEndTradeList.setProductCode(productCode);
        // The filters are fixed for this screen: order type PMF, product type PEEY, and empty
        // status and type filters. The page number is sent as a string.
        reqQryHighEndTradeList.setOrderType("PMF");
        reqQryHighEndTradeList.setFundTransStatus("");
        reqQryHighEndTradeList.setFundTransType("");
        reqQryHighEndTradeList.setPageIndex(pageIndex + "");
        reqQryHighEndTradeList.setPageCount(pageSize);
        reqQryHighEndTradeList.setProductType("PEEY");
        requester.request(reqQryHighEndTradeList, RespQryHighEndTradeList.class);
    }

    @Override
    public void handleResponse(BaseResponse baseResponse) {
        // A successful reply whose id matches none of the three paths reaches no callback, but
        // hideLoading still runs.
        if ("000".equals(baseResponse.getRespCode())) {
            if ("/pefundAssetDetail.app".equals(baseResponse.getRespId())) {
                //私募产品详情
                peView.onAssetDetail((RespPefundAssetDetail) baseResponse);
            }else if ("/qryHighEndTradeList.app".equals(baseResponse.getRespId())) {
                //交易列表
                peView.onTradeList((RespQryHighEndTradeList) baseResponse);
            }else if ("/queryAdvisorInfo.app".equals(baseResponse.getRespId())) {
                //理财师
                peView.onAdvisorInfo((RespQueryAdvisorInfo) baseResponse);
            }
        } else {
            peView.showError(baseResponse.getRespMessage());
        }
        peView.hideLoading();
    }

    @Override
    public void requestAdvisorInfo() {
        peView.showLoading(null);
        ReqQueryAdvisorInfo reqQueryAdvisorInfo = new ReqQueryAdvisorInfo("/queryAdvisorInfo.app", "/queryAdvisorInfo.app");
        requester.request(reqQueryAdvisorInfo, RespQueryAdvisorInfo.class);
    }

    @Override
    public void requestAssetDetail(String productCode, String assetFlag) {
        peView.showLoading(null);
        ReqPefundAssetDetail reqPefundAssetDetail = new ReqPefundAssetDetail("/pefundAssetDetail.app", "/pefundAssetDetail.app");
        // assetFlag is passed through unchanged; the activity sends an empty string.
        reqPefundAssetDetail.setProductCode(productCode);
        reqPefundAssetDetail.setAssetFlag(assetFlag);
        requester.request(reqPefundAssetDetail, RespPefundAssetDetail.class);
    }
}
