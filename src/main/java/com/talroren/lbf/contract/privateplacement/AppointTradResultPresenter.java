package com.talroren.lbf.contract.privateplacement;

public interface AppointTradResultPresenter {
    void loadOrderDetail(String orderId, String assetType);
}
