/*
 * Sends the two recharge page requests through the inherited requester and routes every reply back
 * to the view. Each request shows the loading view and each reply hides it before dispatching, so
 * the first reply to arrive hides it while the other may still be pending.
 */
package com.talroren.lbf.activity.currency.recharge.lhb;

import com.talroren.lbf.R;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.recharge.ReqNormal;
import com.talroren.lbf.bean.recharge.RespLhbFirstTimeRechargeDetail;
import com.talroren.lbf.bean.recharge.RespQueryLhbPrd;
import com.talroren.lbf.presenter.view.BasePresenter;
import com.talroren.lbf.util.ResourceUtils;

/**
 * describe:零钱充值页的 Presenter，请求结果交给 View 展示
 */
public class RechargeDetailPresenterImpl extends BasePresenter implements RechargeDetailPresenter {

    RechargeDetailView detailView;

    public RechargeDetailPresenterImpl(RechargeDetailView view) {
        super();
        // The same view is kept in the base class field and in detailView, whose narrower type
        // reaches the recharge-specific methods.
        this.view = view;
        detailView = view;
    }

    @Override
    public void handleResponse(BaseResponse response) {
        detailView.hideLoading();
        try {
            // Only code "000" counts as success; any other code sends the reply's message to
            // showRespError, whatever its respId.
            if ("000".equals(response.getRespCode())) {
                // The respId picks the reply type and the cast; a success with any other respId is
                // ignored.
                if ("lhbFirstTimeRechargeDetail".equals(response.getRespId())) {
                    RespLhbFirstTimeRechargeDetail resp = (RespLhbFirstTimeRechargeDetail) response;
                    detailView.showRechargeDetail(resp);
                } else if ("queryLhbPrd".equals(response.getRespId())) {
                    RespQueryLhbPrd resp = (RespQueryLhbPrd) response;
                    detailView.showProducts(resp);
                }

            } else {
                detailView.showRespError(response.getRespMessage());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * describe:请求接口信息
     */
    @Override
    public void getData() {
        detailView.showLoading(null);
        ReqNormal req = new ReqNormal("lhbFirstTimeRechargeDetail", ResourceUtils.getString2(R.string.mc_lhb_fetch_recharge_det));
        requester.request(req, RespLhbFirstTimeRechargeDetail.class);
    }

    @Override
    public void queryProducts() {
        // Passing null here shows the loading view without a message, as getData does.
        detailView.showLoading(null);
        ReqNormal req = new ReqNormal("queryLhbPrd", ResourceUtils.getString2(R.string.mc_lhb_query_prd));
        requester.request(req, RespQueryLhbPrd.class);
    }
}
