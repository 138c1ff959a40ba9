/*
 * Each default method forwards to the next name in its chain, and the last one does nothing.
 * Detail goes from onAppointOrderDetail to showAppointDetail. Cancel success goes through
 * showCancelSuccess to onCancelSuccess. Failure goes through showError to onError. Overriding an
 * earlier link stops the forwarding unless the override calls the next one itself.
 */
package com.talroren.lbf.presenter.appoint;

import com.syreno.libs.base.bean.BaseLBFResponse;
import com.syreno.libs.base.bean.BaseResponse;
import com.talroren.lbf.bean.pp.response.RespAppointOrderDetail;

/**
 * 私募预约订单详情与撤单；各页面实现其中一个同义方法，未实现的默认方法交给下一个同义方法
 */
public interface AppointDetailView {
    default void onAppointOrderDetail(RespAppointOrderDetail bean) {
        showAppointDetail(bean);
    }

    default void showAppointDetail(RespAppointOrderDetail bean) {
    }

    default void onCancelOrderSuccess(BaseLBFResponse bean) {
        showCancelSuccess(bean);
    }

    default void showCancelSuccess(BaseLBFResponse bean) {
        onCancelSuccess(bean);
    }

    default void onCancelSuccess(BaseLBFResponse bean) {
    }

    default void onRequestFailed(BaseResponse response) {
        showError(response);
    }

    default void showError(BaseResponse response) {
        onError(response);
    }

    default void onError(BaseResponse response) {
    }
}
