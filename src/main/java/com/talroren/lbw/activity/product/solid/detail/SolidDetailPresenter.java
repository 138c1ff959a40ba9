/*
 * Loads a fixed product's detail and sends replies to the detail view. handleResponse first passes
 * every reply to AppointmentPresenterImpl, then handles the detail and risk-description replies
 * itself. On code "000", each of those two reply ids goes to its own view callback. Any other code
 * shows the server message as a toast, and loading is hidden on every path. loadDetail shows
 * loading and sends the request keyed by goods code through the inherited dataSource.
 */
package com.talroren.lbw.activity.product.solid.detail;

import com.talroren.lbw.activity.product.base.appointment.AppointmentPresenterImpl;
import com.talroren.lbw.bean.base.LbwBaseResponse;
import com.talroren.lbw.bean.net.LbwReqGetFixedGoodsDetail;
import com.talroren.lbw.bean.net.LbwRespGetFixedGoodsDetail;
import com.talroren.lbw.bean.net.LbwRespGetRiskDescByFund;

public class SolidDetailPresenter extends AppointmentPresenterImpl implements SolidDetailPresenterApi {
    private SolidDetailView detailView;

    public SolidDetailPresenter(SolidDetailView activityView) {
        super(activityView);
        detailView = activityView;
    }

    @Override
    public void handleResponse(LbwBaseResponse response) {
        // The superclass sees every reply first, including the appointment replies this class does
        // not handle.
        super.handleResponse(response);

        if ("000".equals(response.getRespCode())) {
            if ("/getFixedGoodsDetail.app".equals(response.getRespId())) {
                LbwRespGetFixedGoodsDetail resp = (LbwRespGetFixedGoodsDetail) response;
                detailView.showDetail(resp);
            } else if ("/getRiskDescByFund.app".equals(response.getRespId())) {
                LbwRespGetRiskDescByFund resp = (LbwRespGetRiskDescByFund) response;
                detailView.showRiskDesc(resp);
            }
        } else {
            detailView.showToast(response.getRespMessage());
        }

        // Runs on success and failure, so loadDetail's loading indicator always ends.
        detailView.hideLoading();
    }

    public void loadDetail(String productCode) {
        detailView.showLoading(null);
        LbwReqGetFixedGoodsDetail req = new LbwReqGetFixedGoodsDetail("/getFixedGoodsDetail.app", "/getFixedGoodsDetail.app");
        // The product code is sent as the goods code; the reply arrives in handleResponse.
        req.setGoodsCode(productCode);
        dataSource.request(req, LbwRespGetFixedGoodsDetail.class);
    }
}
