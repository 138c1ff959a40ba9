package com.talroren.lbf.contract.privateplacement;

public interface TradResultPresenter {
    void loadOrderDetail(String orderId, String assetType);
}
