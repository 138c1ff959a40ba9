/*
 * Presenter for the purchase result view. It sends no requests itself; on any response or error it
 * hides loading, and it shows the server message when the code is not "000".
 */
package com.talroren.lbf.activity.vip.result;

import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.presenter.view.BasePresenter;

public class VipResultPresenterImpl extends BasePresenter implements VipResultPresenter {
    private VipResultView view = null;

    public VipResultPresenterImpl(VipResultView view) {
        super();
        this.view = view;
        // BasePresenter's view is also set so that it can reach the same view.
        super.view = this.view;
    }

    @Override
    public void onError2(Exception e) {
        this.view.hideLoading();
        super.onError2(e);
    }

    @Override
    public void handleResponse(BaseResponse data) {
        if (!"000".equals(data.getRespCode())) {
            this.view.showError(data.getRespMessage());
        }
        this.view.hideLoading();
    }
}
