/*
 * Sends the change-position detail request for the detail screen and routes the reply back to it,
 * showing a loading indicator while the call runs.
 */
package com.talroren.lbf.activity.fundgroups.fundpositionsmodify;

import com.talroren.lbf.bean.FundGroup.ReqChangePositionDetailBean;
import com.talroren.lbf.bean.FundGroup.RtnChangePositionDetailBean;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.presenter.view.BasePresenter;

/**
 * Package com.talroren.lbf.activity.fundgroups.fundpositionsmodify
 * 基金组合调仓明细Presenter实现类
 */
public class FundPositionModifyPresenterImpl extends BasePresenter implements FundPositionModifyPresenter {
    private FundPositionModifyView view = null;

    public FundPositionModifyPresenterImpl(FundPositionModifyView view) {
        // BasePresenter keeps the view in its own field; the typed copy here is what lets
        // handleResponse call showDetail.
        super.view = view;
        this.view = view;
    }

    @Override
    public void handleResponse(BaseResponse response) {
        view.hideLoading();
        try {
            // Only code "000" together with the matching request path reaches showDetail. Any
            // other code, or an exception while casting or rendering, ends here with the loading
            // indicator already hidden.
            if ("000".equals(response.getRespCode())) {
                switch (response.getRespId()) {
                    case "/queryChangePositionDetail.app":
                        RtnChangePositionDetailBean resp0 = (RtnChangePositionDetailBean) response;
                        view.showDetail(resp0);
                        break;
                    default:
                        break;
                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void requestDetail(String portfolioCode, String id) {
        view.showLoading((String) null);

        // Both constructor arguments are the request path, the same string handleResponse matches
        // against getRespId.
        ReqChangePositionDetailBean req = new ReqChangePositionDetailBean("/queryChangePositionDetail.app", "/queryChangePositionDetail.app");
        req.setPortflCode(portfolioCode);
        req.setPortflChangePositionId(id);
        requester.request(req, RtnChangePositionDetailBean.class);
    }
}
