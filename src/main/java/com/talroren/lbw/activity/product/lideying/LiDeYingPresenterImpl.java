/*
 * Sends the goods detail request and routes answers by response id to the view. It shows loading
 * before the request and hides it after every answer.
 */
package com.talroren.lbw.activity.product.lideying;

import com.talroren.lbw.activity.product.base.appointment.AppointmentPresenterImpl;
import com.talroren.lbw.bean.base.LbwBaseResponse;
import com.talroren.lbw.bean.net.LbwReqGetLdyGoodsDetail;
import com.talroren.lbw.bean.net.LbwRespGetLdyGoodsDetail;
import com.talroren.lbw.bean.net.LbwRespGetRiskDescByFund;

public class LiDeYingPresenterImpl extends AppointmentPresenterImpl implements LiDeYingPresenter {

    /**
     * 详细View
     */
    private LiDeYingView detailView;

    public LiDeYingPresenterImpl(LiDeYingView baseView) {
        super(baseView);
        this.detailView = baseView;
    }

    @Override
    public void handleResponse(LbwBaseResponse response) {
        super.handleResponse(response);
        // Only code "000" reaches the dispatch; other codes show the server message as a toast,
        // whatever the id.
        if ("000".equals(response.getRespCode())) {// 请求成功
            if ("/getCashGoodsDetail.app".equals(response.getRespId())) {
                LbwRespGetLdyGoodsDetail detail = (LbwRespGetLdyGoodsDetail) response;
                detailView.onGoodsDetail(detail);
                /**
                 * @description: 获取风险评估描述
                 */
            }else if ("/getRiskDescByFund.app".equals(response.getRespId())){
                LbwRespGetRiskDescByFund respGetRiskDescByFund = (LbwRespGetRiskDescByFund)response;
                // The view checks this answer's type again before showing its text.
                detailView.onRiskDesc(respGetRiskDescByFund);
            }
        } else {
            detailView.showToast(response.getRespMessage());
        }
        detailView.hideLoading();
    }

    @Override
    public void showToast(String productCode) {
        detailView.showLoading((String) null);
        LbwReqGetLdyGoodsDetail req = new LbwReqGetLdyGoodsDetail("/getCashGoodsDetail.app",
                "/getCashGoodsDetail.app");
        // The product code is sent as goodsCode; the answer comes back with the same path as its
        // id.
        req.setGoodsCode(productCode);
        dataSource.request(req, LbwRespGetLdyGoodsDetail.class);
    }
}
