/*
 * Contract for loading one appointment order and for cancelling it with the trade password.
 */
package com.talroren.lbf.presenter.appoint;

public interface AppointDetailPresenter {
    void queryOrderDetail(String orderId, String assetType);

    void cancelOrder(String orderId, String assetType, String password);
}
