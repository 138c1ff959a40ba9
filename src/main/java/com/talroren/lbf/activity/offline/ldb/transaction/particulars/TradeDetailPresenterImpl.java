/*
 * Builds the ldbOfflineTradeDetail request and routes the reply to a TradeDetailView.
 * requestDetail sends the request through the inherited requester. handleResponse later receives
 * the BaseResponse, passes on either the detail or the error message, and then hides loading.
 */
package com.talroren.lbf.activity.offline.ldb.transaction.particulars;

import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.ldb.ReqOfflineTradeDetail;
import com.talroren.lbf.bean.ldb.RespOfflineTradeDetail;
import com.talroren.lbf.presenter.view.BasePresenter;

public class TradeDetailPresenterImpl extends BasePresenter implements TradeDetailPresenter{
    private TradeDetailView detailView = null;

    /**
     * Keeps the view both as a TradeDetailView for the detail callbacks and in the inherited view
     * field.
     */
    public TradeDetailPresenterImpl(TradeDetailView view) {
        detailView = view;
        this.view = view;
    }

    @Override
    public void handleResponse(BaseResponse response) {
        // Code 000 with the matching respId is cast to RespOfflineTradeDetail and shown. Code 000
        // with any other id is ignored, and any other code passes its message to showMessage.
        if("000".equals(response.getRespCode())){
            if("ldbOfflineTradeDetail".equals(response.getRespId())){
                RespOfflineTradeDetail respOfflineTradeDetailBeans = (RespOfflineTradeDetail)response;
                detailView.showDetail(respOfflineTradeDetailBeans);
            }
        }else{
            detailView.showMessage(response.respMessage);
        }
        // Loading is hidden after every response, whether or not it succeeded.
        detailView.hideLoading();
    }

    @Override
    public void requestDetail(String productType, String productId, String orderId, String equityNo, String sceneCode) {
        // handleResponse checks the reply's respId against this same id string, so the two must be
        // changed together.
        ReqOfflineTradeDetail reqOfflineTradeDetail = new ReqOfflineTradeDetail("ldbOfflineTradeDetail", "/ldbOfflineTradeDetail.app");

        reqOfflineTradeDetail.setOrderId(orderId);
        reqOfflineTradeDetail.setProductId(productId);
        reqOfflineTradeDetail.setEquityNo(equityNo);
        reqOfflineTradeDetail.setProductType(productType);
        reqOfflineTradeDetail.setSceneCode(sceneCode);

        requester.request(reqOfflineTradeDetail, RespOfflineTradeDetail.class);
    }

}
