/*
 * Sends fund detail, fund trend and self-chosen-fund requests through the inherited dataSource,
 * and routes each response back to the placement detail view. handleResponse first runs the base
 * handler. On code "000" it picks the view method by matching the response id against the same
 * path strings the requests are built with. Any other code shows the server message as a toast.
 * Every response then hides loading, including trend responses whose request never showed it.
 */
package com.talroren.lbw.activity.product.placement.detail;

import com.talroren.lbw.activity.product.base.appointment.AppointmentPresenterImpl;
import com.talroren.lbw.bean.base.LbwBaseResponse;
import com.talroren.lbw.bean.net.LbwReqCustSelfChoiceFund;
import com.talroren.lbw.bean.net.LbwReqGetPvoFundDetail;
import com.talroren.lbw.bean.net.LbwReqGetPvoFundTrend;
import com.talroren.lbw.bean.net.LbwRespCustSelfChoiceFund;
import com.talroren.lbw.bean.net.LbwRespGetPvoFundDetail;
import com.talroren.lbw.bean.net.LbwRespGetPvoFundTrend;
import com.talroren.lbw.bean.net.LbwRespGetRiskDescByFund;

public class PlacementDetailPresenterImpl extends AppointmentPresenterImpl implements PlacementDetailPresenter {

    /**
     * Kept with the detail view type so the show methods specific to this screen can be called
     * without casting.
     */
    private PlacementDetailView view2;

    public PlacementDetailPresenterImpl(PlacementDetailView detailView) {
        super(detailView);
        this.view2 = detailView;
    }

    @Override
    public void handleResponse(LbwBaseResponse response) {
        super.handleResponse(response);
        // Successful responses whose id matches none of the four paths reach only the base
        // handler.
        if ("000".equals(response.getRespCode())) {
            if ("/getPvoFundDetail.app".equals(response.getRespId())) {
                LbwRespGetPvoFundDetail resp = (LbwRespGetPvoFundDetail) response;
                view2.showFundDetail(resp);
            } else if("/custSelfChoiceFund.app".equals(response.getRespId())){
                LbwRespCustSelfChoiceFund resp = (LbwRespCustSelfChoiceFund) response;
                view2.showSelfChoiceFund(resp);
            } else  if("/getPvoFundTrend.app".equals(response.getRespId())){
                LbwRespGetPvoFundTrend resp = (LbwRespGetPvoFundTrend) response;
                view2.showFundTrend(resp);
            }else if("/getRiskDescByFund.app".equals(response.getRespId())){
                LbwRespGetRiskDescByFund  resp = (LbwRespGetRiskDescByFund ) response;
                view2.showRiskDesc(resp);
            }
        } else {
            view2.showToast(response.getRespMessage());
        }
        view2.hideLoading();
    }

    public void requestFundDetail(String fundCode) {
        view2.showLoading(null);
        // handleResponse matches responses against this same path string, so the two must stay
        // identical.
        LbwReqGetPvoFundDetail req = new LbwReqGetPvoFundDetail("/getPvoFundDetail.app","/getPvoFundDetail.app");
        req.setFundId(fundCode);
        dataSource.request(req,LbwRespGetPvoFundDetail.class);
    }

    /**
     * Shows no loading indicator, but the hideLoading call in handleResponse still runs when the
     * answer arrives.
     */
    public void requestFundTrend(String fundCode,String dataPeriod) {
        LbwReqGetPvoFundTrend req = new LbwReqGetPvoFundTrend("/getPvoFundTrend.app", "/getPvoFundTrend.app");
        req.setFundId(fundCode);
        req.setDataPeriod(dataPeriod);
        dataSource.request(req,LbwRespGetPvoFundTrend.class);
    }

    public void requestSelfChoiceFund(String fundCode, String fundType, String operationType) {
        view2.showLoading(null);
        LbwReqCustSelfChoiceFund req = new LbwReqCustSelfChoiceFund("/custSelfChoiceFund.app", "/custSelfChoiceFund.app");
        req.setFundCode(fundCode);
        req.setFundType(fundType);
        // The operationType argument is sent as the request's operation code.
        req.setOperationCode(operationType);
        dataSource.request(req,LbwRespCustSelfChoiceFund.class);
    }

}
