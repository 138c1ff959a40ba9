/*
 * Loads a coupon's detail for an EquityDetailView. loadDetail shows a loading indicator and sends
 * a ReqQryEquityDetail through the inherited requester. handleResponse then hides the indicator
 * and passes a "000" response to showDetail, or the response message to showError.
 */
package com.talroren.lbf.activity.my.equitydetail;

import com.talroren.lbf.R;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.my.ReqQryEquityDetail;
import com.talroren.lbf.bean.my.RespQryEquityDetail;
import com.talroren.lbf.presenter.view.BasePresenter;
import com.talroren.lbf.util.ResourceUtils;

public class EquityDetailPresenterImpl extends BasePresenter implements EquityDetailPresenter {

    public EquityDetailPresenterImpl(EquityDetailView equityDetailView) {
        // The inherited view and detailView point to the same object, so base-class and local
        // calls reach one screen.
        this.view = detailView = equityDetailView;
    }

    @Override
    public void loadDetail(String equityId) {
        detailView.showLoading("");
        // Both constructor arguments use the same string resource, code_334.
        ReqQryEquityDetail req = new ReqQryEquityDetail(ResourceUtils.getString(R.string.code_334), ResourceUtils.getString(R.string.code_334));
        req.setEquityId(equityId);
        requester.request(req, RespQryEquityDetail.class);
    }

    @Override
    public void handleResponse(BaseResponse t) {
        detailView.hideLoading();
        // Any exception, such as a failed cast when the reply is not a RespQryEquityDetail, is
        // printed and dropped. Loading is already hidden, but neither detail nor error is shown.
        try {
            if ("000".equals(t.getRespCode())) {
                RespQryEquityDetail bean = (RespQryEquityDetail) t;
                detailView.showDetail(bean);
            } else {
                detailView.showError(t.getRespMessage());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    EquityDetailView detailView;
}
