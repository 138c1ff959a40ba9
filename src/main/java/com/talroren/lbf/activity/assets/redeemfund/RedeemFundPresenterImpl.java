/*
 * Presenter for the fund redemption screen. loadRedeemInfo shows loading and sends a fund-redeem
 * query for the given product code through the inherited requester. handleResponse hides loading
 * first, then passes a "000" response with the query's respId to showRedeemInfo and shows the
 * server message for any other code.
 */
package com.talroren.lbf.activity.assets.redeemfund;

import com.talroren.lbf.R;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.net.ReqQryFundRedeem;
import com.talroren.lbf.bean.net.RespQryFundRedeem;
import com.talroren.lbf.presenter.view.BasePresenter;
import com.talroren.lbf.util.ResourceUtils;
import com.talroren.library.util.log.Logger;

public class RedeemFundPresenterImpl extends BasePresenter implements RedeemFundPresenter {
    RedeemFundView redeemFundView = null;

    public RedeemFundPresenterImpl(RedeemFundView view) {
        this.redeemFundView = view;
        this.view = view;
    }

    @Override
    public void handleResponse(BaseResponse response) {
        this.redeemFundView.hideLoading();
        // Any exception in dispatch, such as a failed cast, is logged and swallowed, so the view
        // receives nothing further.
        try {
            // A "000" response with any other respId is ignored.
            if ("000".equals(response.getRespCode())) {
                if ("/qryFundRedeem.app".equals(response.getRespId())) {
                    this.redeemFundView.showRedeemInfo((RespQryFundRedeem) response);
                }
            } else {
                this.redeemFundView.showMessage(response.getRespMessage());
            }
        } catch (Exception e) {
            Logger.error("RedeemFundPersenter", "基金赎回", e);
        }
    }

    @Override
    public void loadRedeemInfo(String productCode) {
        this.redeemFundView.showLoading(null);
        ReqQryFundRedeem req = new ReqQryFundRedeem("/qryFundRedeem.app", ResourceUtils.getString(R.string.qryFundRedeem));
        req.setFundCode(productCode);
        this.requester.request(req, RespQryFundRedeem.class);
    }
}
