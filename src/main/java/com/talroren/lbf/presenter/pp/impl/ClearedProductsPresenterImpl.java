/*
 * Loads the asset holdings list for a given hold status and asset type and hands it to the page.
 * loadHoldList fills a small request object and sends it to /qryAssetHoldList.app through a source
 * that calls back into this presenter. Only a "0" reply of type RespAssetHoldList reaches the
 * view. Other replies show the server's message, and network errors show a fixed one.
 */
package com.talroren.lbf.presenter.pp.impl;

import com.drabenia.netrequest.bean.req.ReqBasePageLBF;
import com.syreno.libs.base.bean.BaseResponse;
import com.syreno.libs.base.net.temp1.NetDataLBFSource;
import com.talroren.lbf.bean.fund.RespAssetHoldList;
import com.talroren.lbf.presenter.pp.ClearedProductsPresenter;
import com.talroren.lbf.presenter.pp.ClearedProductsView;
import com.talroren.library.data.DataSourceResponse;

/**
 * 查询已清仓产品（持仓列表接口，holdStatus 区分已清仓），成功后交给页面
 */
public class ClearedProductsPresenterImpl implements ClearedProductsPresenter, DataSourceResponse.Listener<BaseResponse>, DataSourceResponse.ErrorListener<Exception> {
    private final ClearedProductsView view;
    private final NetDataLBFSource source = new NetDataLBFSource(this, this);

    public ClearedProductsPresenterImpl(ClearedProductsView view) {
        this.view = view;
    }

    @Override
    public void loadHoldList(String holdStatus, String assetType) {
        ReqHoldList req = new ReqHoldList("assetHoldList", "/qryAssetHoldList.app");
        req.holdStatus = holdStatus;
        req.assetType = assetType;
        source.request(req, RespAssetHoldList.class);
    }

    @Override
    public void onResponse(BaseResponse resp) {
        if ("0".equals(resp.getRespCode()) && resp instanceof RespAssetHoldList) {
            view.onHoldListLoaded((RespAssetHoldList) resp);
        } else {
            view.showError(resp.getRespMessage());
        }
    }

    @Override
    public void onError(Exception error) {
        view.showError("网络异常，请稍后重试");
    }

    /**
     * Holds the two filters as fields that loadHoldList sets directly rather than through setters.
     */
    static class ReqHoldList extends ReqBasePageLBF {
        String holdStatus;
        String assetType;

        ReqHoldList(String reqId, String reqUrl) {
            super(reqId, reqUrl, false);
        }
    }
}
