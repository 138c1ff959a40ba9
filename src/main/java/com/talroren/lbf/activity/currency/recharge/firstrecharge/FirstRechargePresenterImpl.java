/*
 * Sends the first recharge detail and lhb product requests, each tagged with its own id, and
 * routes replies by respId. onResponse closes the progress for every reply, sends "777" to login,
 * and passes the rest to handleResponse. Request failures also close the progress before the base
 * handling runs.
 */
package com.talroren.lbf.activity.currency.recharge.firstrecharge;

import com.talroren.lbf.R;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.recharge.ReqNormal;
import com.talroren.lbf.bean.recharge.RespLhbFirstTimeRechargeDetail;
import com.talroren.lbf.bean.recharge.RespQueryLhbPrd;
import com.talroren.lbf.presenter.view.BasePresenter;
import com.talroren.lbf.util.ResourceUtils;

/**
 * 首次充值页的 Presenter（请求同 lhb.RechargeDetailPresenterImpl），结果按 respId 交给 View
 */
public class FirstRechargePresenterImpl extends BasePresenter implements FirstRechargePresenter {
    private final FirstRechargeView rechargeView;

    public FirstRechargePresenterImpl(FirstRechargeView view) {
        this.rechargeView = view;
    }

    @Override
    public void getData() {
        rechargeView.showProgress(null);
        // The request path comes from a string resource.
        ReqNormal req = new ReqNormal("lhbFirstTimeRechargeDetail", ResourceUtils.getString2(R.string.mc_lhb_fetch_recharge_det));
        requester.request(req, RespLhbFirstTimeRechargeDetail.class);
    }

    @Override
    public void loadProducts() {
        ReqNormal req = new ReqNormal("queryLhbPrd", ResourceUtils.getString2(R.string.mc_lhb_query_prd));
        // No progress is shown for this request, but its reply still calls closeProgress.
        requester.request(req, RespQueryLhbPrd.class);
    }

    @Override
    public void onResponse(BaseResponse response) {
        rechargeView.closeProgress();
        // "777" is checked before the success check, so such a reply never reaches handleResponse.
        if ("777".equals(response.getRespCode())) {
            rechargeView.jumpLogin();
        } else {
            handleResponse(response);
        }
    }

    @Override
    public void handleResponse(BaseResponse response) {
        // A non-"000" code shows the server message whichever request it answers. A "000" reply
        // with any other respId is ignored.
        if (!"000".equals(response.getRespCode())) {
            rechargeView.showMessage(response.getRespMessage());
        } else if ("lhbFirstTimeRechargeDetail".equals(response.getRespId())) {
            rechargeView.showFirstRechargeDetail((RespLhbFirstTimeRechargeDetail) response);
        } else if ("queryLhbPrd".equals(response.getRespId())) {
            rechargeView.showProductList((RespQueryLhbPrd) response);
        }
    }

    @Override
    public void onRequestError(Exception e) {
        rechargeView.closeProgress();
        super.onRequestError(e);
    }
}
