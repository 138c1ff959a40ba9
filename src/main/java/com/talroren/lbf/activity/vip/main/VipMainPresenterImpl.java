/*
 * Queries platinum member data for a VipMainView and routes the answer back. requestPlatinumMember
 * sends the request through the inherited requester, and the result arrives in handleResponse or
 * onError2. A "000" code with the matching response id goes to showPlatinumMember, and any other
 * code shows the server message. Loading is hidden on every path.
 */
package com.talroren.lbf.activity.vip.main;

import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.vip.net.ReqQryPlatinumMember;
import com.talroren.lbf.bean.vip.net.RespQryPlatinumMember;
import com.talroren.lbf.presenter.view.BasePresenter;

public class VipMainPresenterImpl extends BasePresenter implements VipMainPresenter {
    private VipMainView view = null;

    public VipMainPresenterImpl(VipMainView view) {
        super();
        this.view = view;
        // BasePresenter's view is also set so that it can reach the same view.
        super.view = this.view;
    }

    public void requestPlatinumMember() {
        // The same path is given for both arguments, and handleResponse matches the response id
        // against this path.
        ReqQryPlatinumMember req = new ReqQryPlatinumMember("/qryPlatinumMember.app", "/qryPlatinumMember.app");

        this.requester.request(req, RespQryPlatinumMember.class);
    }

    @Override
    public void onError2(Exception e) {
        this.view.hideLoading();
        super.onError2(e);
    }

    @Override
    public void handleResponse(BaseResponse data) {

        if ("000".equals(data.getRespCode())) {
            if ("/qryPlatinumMember.app".equals(data.getRespId())) {
                this.view.showPlatinumMember((RespQryPlatinumMember) data);
            }
        } else {
            this.view.showError(data.getRespMessage());
        }

        // This runs after success and after failure, closing the loading started in
        // checkLoginState.
        this.view.hideLoading();
    }
}
