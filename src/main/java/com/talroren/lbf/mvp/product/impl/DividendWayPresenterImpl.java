/*
 * Reads a product's current dividend method and submits a change through one NetDataLBFSource that
 * calls back into this presenter. The submit reply is recognised by its request id and is always
 * handed to the view whole. Query replies must carry code "0" and the expected class, or they
 * become error text.
 */
package com.talroren.lbf.mvp.product.impl;

import com.syreno.libs.base.bean.BaseResponse;
import com.syreno.libs.base.bean.RespEmptyLbf;
import com.syreno.libs.base.net.temp1.NetDataLBFSource;
import com.talroren.lbf.bean.pp.req.ReqPPBasic;
import com.talroren.lbf.bean.pp.req.ReqTradeDividend;
import com.talroren.lbf.bean.pp.response.RespDividendMethod;
import com.talroren.lbf.mvp.product.DividendWayPresenter;
import com.talroren.lbf.mvp.product.DividendWayView;
import com.talroren.lbf.util.AppUtil;
import com.talroren.library.data.DataSourceResponse;

/**
 * 查询当前分红方式并提交修改；交易密码 RSA 加密后提交
 */
public class DividendWayPresenterImpl implements DividendWayPresenter, DataSourceResponse.Listener<BaseResponse>, DataSourceResponse.ErrorListener<Exception> {
    /**
     * Request id of the submit call; onResponse compares reply ids against it.
     */
    private static final String SUBMIT = "tradeDividend";
    private final DividendWayView view;
    private final NetDataLBFSource source = new NetDataLBFSource(this, this);

    public DividendWayPresenterImpl(DividendWayView view) {
        this.view = view;
    }

    @Override
    public void requestDividendMethod(String productCode) {
        ReqPPBasic req = new ReqPPBasic("dividendMethod", "/qryDividendMethod.app", false);
        req.setFundCode(productCode);
        source.request(req, RespDividendMethod.class);
    }

    @Override
    public void submitDividendMethod(String tradeAccount, String password, String dividendMethod, String productCode) {
        ReqTradeDividend req = new ReqTradeDividend(SUBMIT, "/tradeDividend.app", false);
        req.setTradeAccount(tradeAccount);
        // The trade password is encrypted before it is set on the request; the other fields go as
        // given.
        req.setTradePassword(AppUtil.encryptPassword(password));
        req.setDividendMethod(dividendMethod);
        req.setFundCode(productCode);
        source.request(req, RespEmptyLbf.class);
    }

    @Override
    public void onResponse(BaseResponse resp) {
        // The submit reply reaches onSubmitResult whatever its code, so the page judges success
        // itself; only query replies are checked against "0".
        if (SUBMIT.equals(resp.getRespId())) {
            view.onSubmitResult(resp);
        } else if ("0".equals(resp.getRespCode()) && resp instanceof RespDividendMethod) {
            view.showDividendMethod((RespDividendMethod) resp);
        } else {
            // A failed query, or a reply of an unexpected class, becomes error text.
            view.showError(resp.getRespMessage());
        }
    }

    @Override
    public void onError(Exception error) {
        // Network errors give a fixed message through the same showError.
        view.showError("网络异常，请稍后重试");
    }
}
