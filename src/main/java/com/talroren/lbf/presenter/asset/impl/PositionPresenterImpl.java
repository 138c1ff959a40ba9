/*
 * Sends a holding list request carrying the asset type, netNo and sort type, and passes the result
 * to the view. Both reply paths call closeProgress first, so the view's progress indicator is
 * dismissed whatever the outcome. Failure codes and network errors both end in showError, with the
 * server message or a fixed network text.
 */
package com.talroren.lbf.presenter.asset.impl;

import com.drabenia.netrequest.bean.req.ReqBasePageLBF;
import com.syreno.libs.base.bean.BaseResponse;
import com.syreno.libs.base.net.temp1.NetDataLBFSource;
import com.talroren.lbf.bean.fund.RespAssetHoldList;
import com.talroren.lbf.presenter.asset.PositionPresenter;
import com.talroren.lbf.presenter.asset.PositionView;
import com.talroren.library.data.DataSourceResponse;

/**
 * 按排序方式查询持仓列表（持仓列表接口），成功后交给页面
 */
public class PositionPresenterImpl implements PositionPresenter, DataSourceResponse.Listener<BaseResponse>, DataSourceResponse.ErrorListener<Exception> {
    private final PositionView view;
    private final NetDataLBFSource source = new NetDataLBFSource(this, this);

    public PositionPresenterImpl(PositionView view) {
        this.view = view;
    }

    @Override
    public void requestPositions(String assetType, String netNo, String sortType) {
        ReqPositions req = new ReqPositions("assetHoldList", "/qryAssetHoldList.app");
        req.assetType = assetType;
        req.netNo = netNo;
        req.sortType = sortType;
        source.request(req, RespAssetHoldList.class);
    }

    @Override
    public void onResponse(BaseResponse resp) {
        view.closeProgress();
        // Success needs both respCode "0" and the expected response class. Any other reply is
        // shown as an error using the server message.
        if ("0".equals(resp.getRespCode()) && resp instanceof RespAssetHoldList) {
            view.showAssetHold((RespAssetHoldList) resp);
        } else {
            view.showError(resp.getRespMessage());
        }
    }

    @Override
    public void onError(Exception error) {
        view.closeProgress();
        view.showError("网络异常，请稍后重试");
    }

    /**
     * The request type for the holding list. It extends ReqBasePageLBF, and its package-private
     * fields are assigned directly by requestPositions rather than through setters.
     */
    static class ReqPositions extends ReqBasePageLBF {
        String assetType;
        String netNo;
        String sortType;

        ReqPositions(String reqId, String reqUrl) {
            super(reqId, reqUrl, false);
        }
    }
}
