/*
 * Shared base for the advisory presenters. Subclasses build a request and call send or sendTrade,
 * which shows loading and dispatches through one NetDataLBFSource. Replies come back to this
 * object, which hides loading and routes them by respCode to onSuccess or onFailure. Network
 * exceptions get a fixed message, and subclasses tell replies apart by their response class.
 */
package com.talroren.lbf.activity.investmentadvice.presenter;

import com.syreno.libs.base.bean.BaseResponse;
import com.syreno.libs.base.bean.request.BaseLBFRequest;
import com.syreno.libs.base.net.temp1.NetDataLBFSource;
import com.talroren.lbf.activity.investmentadvice.contract.InvestBaseView;
import com.talroren.lbf.bean.investmentadvice.request.ReqTradeBuy;
import com.talroren.lbf.bean.investmentadvice.response.RespTradeBuy;
import com.talroren.lbf.util.AppUtil;
import com.talroren.library.data.DataSourceResponse;

/**
 * 投顾请求的公共部分：经 NetDataLBFSource 发送，code "0" 交给 onSuccess，其余交给 onFailure
 */
public abstract class InvestBasePresenter implements DataSourceResponse.Listener<BaseResponse>, DataSourceResponse.ErrorListener<Exception> {
    private final InvestBaseView baseView;
    /**
     * The source is built with this object as both listener and error listener, so every reply for
     * every request of a presenter returns through onResponse or onError.
     */
    private final NetDataLBFSource source = new NetDataLBFSource(this, this);

    protected InvestBasePresenter(InvestBaseView view) {
        this.baseView = view;
    }

    protected void send(BaseLBFRequest req, Class<? extends BaseResponse> clazz) {
        baseView.showLoading(null);
        source.request(req, clazz);
    }

    /** 买入与卖出共用的交易请求：交易密码加密后提交，应答为 RespTradeBuy */
    protected void sendTrade(String api, String productCode, String amount, String bankCardId, String password) {
        ReqTradeBuy req = new ReqTradeBuy(api, api, false);
        req.setProductCode(productCode);
        req.setAmount(amount);
        req.setBankCardId(bankCardId);
        req.setDealPwd(AppUtil.encryptPassword(password));
        send(req, RespTradeBuy.class);
    }

    @Override
    public void onResponse(BaseResponse resp) {
        baseView.hideLoading();
        // Comparing from the literal means a null respCode counts as a failure, as does any code
        // other than "0".
        if ("0".equals(resp.getRespCode())) {
            onSuccess(resp);
        } else {
            onFailure(resp);
        }
    }

    @Override
    public void onError(Exception error) {
        baseView.hideLoading();
        baseView.showError("网络异常，请稍后重试");
    }

    protected abstract void onSuccess(BaseResponse resp);

    /**
     * By default this shows the server message; subclasses override it to route failures
     * elsewhere.
     */
    protected void onFailure(BaseResponse resp) {
        baseView.showError(resp.getRespMessage());
    }
}
