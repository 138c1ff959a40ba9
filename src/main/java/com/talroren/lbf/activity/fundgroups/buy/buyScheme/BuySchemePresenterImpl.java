/*
 * Sends the portfolio fund-detail request through the inherited requester and routes the reply to
 * the view. A reply with code "000" whose id matches the request path is cast and shown, any other
 * code shows the reply message, and loading is hidden in both cases.
 */
package com.talroren.lbf.activity.fundgroups.buy.buyScheme;

import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.net.ReqQueryPortflFundDetail;
import com.talroren.lbf.bean.net.RespQueryPortflFundDetail;
import com.talroren.lbf.presenter.view.BasePresenter;

public class BuySchemePresenterImpl extends BasePresenter implements BuySchemePresenter {
    private BuySchemeView view = null;
    public BuySchemePresenterImpl(BuySchemeView view) {
        this.view = view;
        // A typed reference is kept here for showDetail, while the base class gets the same view
        // through its own field.
        super.view = view;
    }

    @Override
    public void loadDetail(String portflCode) {
        // The same path string is passed twice, and handleResponse recognises the reply by
        // comparing getRespId with this path.
        ReqQueryPortflFundDetail reqBean = new ReqQueryPortflFundDetail("/queryPortflFundDetail.app", "/queryPortflFundDetail.app");
        reqBean.setPortflCode(portflCode);
        requester.request(reqBean, RespQueryPortflFundDetail.class);
    }

    @Override
    public void onError2(Exception error) {
        // Loading is hidden before delegating, so a failed request does not leave the indicator
        // showing.
        view.hideLoading();
        super.onError2(error);
    }

    @Override
    public void handleResponse(BaseResponse response) {
        String respCode = response.getRespCode();
        if ("000".equals(respCode)) {
            String id = response.getRespId();
            if ("/queryPortflFundDetail.app".equals(id)) {
                RespQueryPortflFundDetail respBean = (RespQueryPortflFundDetail) response;
                view.showDetail(respBean);
            }

        } else {
            view.showError(response.getRespMessage());
        }
        view.hideLoading();
    }
}
