/*
 * Three independent requests; each reply arrives through the implementation's handleResponse,
 * which tells them apart by response id.
 */
package com.talroren.lbf.activity.fund.underlinefund;

import com.talroren.lbf.presenter.view.PresenterMarker;

/**
 * 线下买入：产品信息、买入权益校验、费率
 */
public interface UnderlineBuyPresenter extends PresenterMarker {
    void queryBuyProductDetail(String productId, String orderId);

    void checkBuy(String productId, String productType, String buyAmount);

    void queryBuyFundRate(String fundCode);
}
