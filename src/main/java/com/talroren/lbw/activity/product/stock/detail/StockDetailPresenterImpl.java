/*
 * Requests a product's detail and routes the responses back to StockDetailView by response id. The
 * base class handles each response first. A code of "000" then sends detail or risk-description
 * responses to their view callbacks, while any other code shows the response message as a toast.
 * Loading is hidden in every case.
 */
package com.talroren.lbw.activity.product.stock.detail;

import com.talroren.lbw.activity.product.base.appointment.AppointmentPresenterImpl;
import com.talroren.lbw.bean.base.LbwBaseResponse;
import com.talroren.lbw.bean.net.LbwReqGetPeGoodsDetail;
import com.talroren.lbw.bean.net.LbwRespGetPeGoodsDetail;
import com.talroren.lbw.bean.net.LbwRespGetRiskDescByFund;

public class StockDetailPresenterImpl extends AppointmentPresenterImpl implements StockDetailPresenter {
    private StockDetailView detailView;

    public StockDetailPresenterImpl(StockDetailView view) {
        super(view);
        this.detailView = view;
    }

    @Override
    public void handleResponse(LbwBaseResponse response) {
        super.handleResponse(response);
        // "000" is the only code treated as success; every other code reaches the toast branch.
        if ("000".equals(response.getRespCode())) {
            if ("/getPeGoodsDetail.app".equals(response.getRespId())) {
                LbwRespGetPeGoodsDetail rspDetail = (LbwRespGetPeGoodsDetail) response;
                detailView.onDetailLoaded(rspDetail);
            } else if ("/getRiskDescByFund.app".equals(response.getRespId())) {
                LbwRespGetRiskDescByFund rsp = (LbwRespGetRiskDescByFund) response;
                detailView.onRiskDescLoaded(rsp);
            }
        } else {
            detailView.showToast(response.getRespMessage());
        }
        // Runs for failures as well as successes, so the loading shown in requestDetail always
        // ends.
        detailView.hideLoading();
    }

    public void requestDetail(String code){
        detailView.showLoading(null);
        // The same path is passed for both constructor arguments, and handleResponse matches it
        // against the response id.
        LbwReqGetPeGoodsDetail req = new LbwReqGetPeGoodsDetail("/getPeGoodsDetail.app","/getPeGoodsDetail.app");
        req.setGoodsCode(code);
        dataSource.request(req, LbwRespGetPeGoodsDetail.class);
    }
}
