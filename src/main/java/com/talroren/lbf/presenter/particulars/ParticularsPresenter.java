/*
 * Contract for fetching one large-payment detail by order, asset type and retry count.
 */
package com.talroren.lbf.presenter.particulars;

/**
 * 大额支付详情（转账口令、金额、收款账户）
 */
public interface ParticularsPresenter {
    void requestParticulars(String orderId, String assetType, int retryCount);
}
