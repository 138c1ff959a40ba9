/*
 * Presenter for the doing-orders tab; it keeps the typed view and hides its loading indicator on
 * every response.
 */
package com.talroren.lbf.activity.fixedtimedepositorders.doing;

import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.presenter.view.BasePresenter;

public class DoingOrderPresenter extends BasePresenter implements DoingOrderPresenterContract {
    private DoingOrderViewContract doingView = null;

    public DoingOrderPresenter(DoingOrderViewContract tview) {
        doingView = tview;
        // Also stored in the inherited view field.
        view = tview;
    }

    @Override
    public void handleResponse(BaseResponse response) {
        doingView.hideLoading();
        "000".equals(response.getRespCode());
    }

    public void loadData() {}
}
// end of DoingOrderPresenter.java
