/*
 * Fills a ReqRedeemCheck with product code, trade account and requested share, then sends it
 * through a NetDataLBFSource that calls back into this presenter. Only a code "0" RespRedeemCheck
 * reaches the view. Other responses and network errors become toasts, so the view never gets a
 * failure callback.
 */
package com.talroren.lbf.mvp.pp.impl;

import com.syreno.libs.base.bean.BaseResponse;
import com.syreno.libs.base.net.temp1.NetDataLBFSource;
import com.talroren.lbf.bean.pp.req.ReqRedeemCheck;
import com.talroren.lbf.bean.pp.response.RespRedeemCheck;
import com.talroren.lbf.mvp.pp.RedeemCheckPresenter;
import com.talroren.lbf.mvp.pp.RedeemCheckResultView;
import com.talroren.lbf.util.ToastUtils;
import com.talroren.library.data.DataSourceResponse;

/**
 * 全部赎回前校验是否有未撤销的追加订单
 */
public class RedeemCheckPresenterImpl implements RedeemCheckPresenter, DataSourceResponse.Listener<BaseResponse>, DataSourceResponse.ErrorListener<Exception> {
    private final RedeemCheckResultView view;
    private final NetDataLBFSource source = new NetDataLBFSource(this, this);

    public RedeemCheckPresenterImpl(RedeemCheckResultView view) {
        this.view = view;
    }

    @Override
    public void checkRedeem(String productCode, String tradeAccount, String requestShare) {
        ReqRedeemCheck req = new ReqRedeemCheck("ppRedeemCheck", "/ppRedeemCheck.app", false);
        // The product code is stored as the request's fund code.
        req.setFundCode(productCode);
        req.setTradeAccount(tradeAccount);
        req.setRequestShare(requestShare);
        source.request(req, RespRedeemCheck.class);
    }

    @Override
    public void onResponse(BaseResponse resp) {
        // A response with code "0" but a different type also takes the toast branch.
        if ("0".equals(resp.getRespCode()) && resp instanceof RespRedeemCheck) {
            view.onRedeemCheckResult((RespRedeemCheck) resp);
        } else {
            ToastUtils.showShortToast(resp.getRespMessage());
        }
    }

    @Override
    public void onError(Exception error) {
        ToastUtils.showShortToast("网络异常，请稍后重试");
    }
}
