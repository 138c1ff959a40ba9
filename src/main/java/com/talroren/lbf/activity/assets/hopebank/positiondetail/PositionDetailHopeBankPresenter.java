/*
 * Requests one hope bank product's asset detail and hands the reply to
 * PositionDetailHopeBankActivity. Loading is hidden first on every outcome. A "000" reply then
 * goes to showDetail, and any other code goes to showError with the server message.
 */
package com.talroren.lbf.activity.assets.hopebank.positiondetail;

import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.hopebank.ReqXwProductAssetDetail;
import com.talroren.lbf.bean.hopebank.RespXwProductAssetDetail;
import com.talroren.lbf.presenter.view.BasePresenter;

/**
 * 希望银行持仓详情：按产品代码查询，应答交给页面。
 */
public class PositionDetailHopeBankPresenter extends BasePresenter {
    private final PositionDetailHopeBankActivity activity;

    public PositionDetailHopeBankPresenter(PositionDetailHopeBankActivity activity) {
        this.activity = activity;
        // view is the base presenter's field and is set here alongside the typed activity
        // reference.
        this.view = activity;
    }

    public void requestDetail(String productCode) {
        ReqXwProductAssetDetail req = new ReqXwProductAssetDetail("xwProductAssetDetail.app", "/xwProductAssetDetail.app");
        req.setProductCode(productCode);
        requester.request(req, RespXwProductAssetDetail.class);
    }

    @Override
    public void onRequestError(Exception e) {
        activity.hideLoading();
        super.onRequestError(e);
    }

    @Override
    public void handleResponse(BaseResponse baseResp) {
        activity.hideLoading();
        if ("000".equals(baseResp.getRespCode())) {
            // The cast relies on requestDetail being the only request this presenter sends.
            activity.showDetail((RespXwProductAssetDetail) baseResp);
        } else {
            activity.showError(baseResp.getRespMessage());
        }
    }
}
