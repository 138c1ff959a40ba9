/*
 * Builds a ReqAssetHoldList with three filter values and sends it through a NetDataLBFSource. The
 * source reports back to this presenter, which acts as both the response listener and the error
 * listener. A response reaches showAssetHoldList only when its code is "0" and it has the expected
 * type. Every other response, and any exception, ends in showError.
 */
package com.talroren.lbf.mvp.fund.impl;

import com.drabenia.netrequest.bean.req.ReqBasePageLBF;
import com.syreno.libs.base.bean.BaseResponse;
import com.syreno.libs.base.net.temp1.NetDataLBFSource;
import com.talroren.lbf.bean.fund.RespAssetHoldList;
import com.talroren.lbf.mvp.fund.DistributionFundPositionPresenter;
import com.talroren.lbf.mvp.fund.DistributionFundPositionView;
import com.talroren.library.data.DataSourceResponse;

/**
 * 查询代销产品持仓列表，成功后交给页面
 */
public class DistributionFundPositionPresenterImpl implements DistributionFundPositionPresenter, DataSourceResponse.Listener<BaseResponse>, DataSourceResponse.ErrorListener<Exception> {
    private final DistributionFundPositionView view;
    /**
     * Created in a field initializer with this as both listeners, so each presenter instance owns
     * its own source and receives only its own callbacks.
     */
    private final NetDataLBFSource source = new NetDataLBFSource(this, this);

    public DistributionFundPositionPresenterImpl(DistributionFundPositionView view) {
        this.view = view;
    }

    @Override
    public void queryAssetHoldList(String assetType, String netNo, String productCode) {
        ReqAssetHoldList req = new ReqAssetHoldList("assetHoldList", "/qryAssetHoldList.app");
        req.assetType = assetType;
        req.netNo = netNo;
        req.productCode = productCode;
        source.request(req, RespAssetHoldList.class);
    }

    @Override
    public void onResponse(BaseResponse resp) {
        // Both checks must pass: a code "0" response of another type falls to the else branch and
        // shows its server message.
        if ("0".equals(resp.getRespCode()) && resp instanceof RespAssetHoldList) {
            view.showAssetHoldList((RespAssetHoldList) resp);
        } else {
            view.showError(resp.getRespMessage());
        }
    }

    @Override
    public void onError(Exception error) {
        // The exception is not inspected; every transport error shows the same fixed message.
        view.showError("网络异常，请稍后重试");
    }

    /**
     * Carries the three filter values as package-private fields, which queryAssetHoldList fills
     * right after construction.
     */
    static class ReqAssetHoldList extends ReqBasePageLBF {
        String assetType;
        String netNo;
        String productCode;

        ReqAssetHoldList(String reqId, String reqUrl) {
            super(reqId, reqUrl, false);
        }
    }
}
