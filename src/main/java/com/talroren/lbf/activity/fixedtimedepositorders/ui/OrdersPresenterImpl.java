package com.talroren.lbf.activity.fixedtimedepositorders.ui;

import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.presenter.view.BasePresenter;

/**
 * Presenter for the orders screen; keeps its own typed view reference besides the base field view.
 */
public class OrdersPresenterImpl extends BasePresenter implements OrdersPresenter {
    private OrdersView view = null;

    public OrdersPresenterImpl(OrdersView v) {
        view = v;
        // The base class reports through super.view, so both references point at the same view.
        super.view = v;
    }

    @Override
    public void handleResponse(BaseResponse baseResponse) {
        view.hideLoading();
        String respCode = baseResponse.getRespCode();
        if ("000".equals(respCode)) {

        }
    }

    public void loadOrders() {

    }
}
