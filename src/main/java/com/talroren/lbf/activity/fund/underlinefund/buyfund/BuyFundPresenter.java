/*
 * Declares the buy-fund screen's three requests: product detail, an equity count for a buy amount,
 * and the fund rate.
 */
package com.talroren.lbf.activity.fund.underlinefund.buyfund;

import com.talroren.lbf.presenter.view.PresenterMarker;

interface BuyFundPresenter extends PresenterMarker {
  void requestProductDetail(String productId, String orderId);

  void requestEquityCount(String productId, String productType, String buyAmount);

  void requestFundRate(String fundCode);
}
