/*
 * Loads the position details for one portfolio code. loadDetail sends the request through the
 * inherited requester, and handleResponse passes the reply to FundGroupDetailView, either as a
 * detail bean or as an error message.
 */
package com.talroren.lbf.activity.assets.fundgrouppositionsdetail;

import com.talroren.lbf.bean.FundGroup.ReqFundGroupPositionDetails;
import com.talroren.lbf.bean.FundGroup.RtnFundGroupPositionDetailsBean;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.presenter.view.BasePresenter;
import com.talroren.library.util.log.Logger;

/**
 * 持仓详情
 **/
public class PositionDetailPresenter extends BasePresenter implements FundGroupDetailPresenter {


    private FundGroupDetailView detailView;

    public PositionDetailPresenter(FundGroupDetailView view) {
        this.detailView = view;
        // Also stored in the base class's view field, so both references point to the same object.
        this.view = view;
    }

    @Override
    public void handleResponse(BaseResponse response) {
        // Loading is hidden before anything else, so it ends on success and on error alike.
        detailView.hideLoading();
        try {
            // Only respCode "000" counts as success; other replies show their message, and a
            // success with an unknown respId is ignored.
            if ("000".equals(response.getRespCode())) {
                switch (response.getRespId()) {
                    case "/portflPositionDetails.app": {
                        RtnFundGroupPositionDetailsBean bean = (RtnFundGroupPositionDetailsBean) response;
                        detailView.showPositionDetail(bean);
                    }
                    break;
                }
            } else {
                detailView.showError(response.getRespMessage());
            }
        } catch (Exception e) {
            // A failed cast or a view error is logged, not rethrown.
            Logger.error("PositionDetailPresenter", "持仓详情", e);
        }
    }

    @Override
    public void loadDetail(String code) {
        // The path is passed as both constructor arguments, and it is the same string that
        // handleResponse matches on.
        ReqFundGroupPositionDetails request = new ReqFundGroupPositionDetails("/portflPositionDetails.app", "/portflPositionDetails.app");
        request.setPortflCode(code);
        requester.request(request, RtnFundGroupPositionDetailsBean.class);
    }
}
