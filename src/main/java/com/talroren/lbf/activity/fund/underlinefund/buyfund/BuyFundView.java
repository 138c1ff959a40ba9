/*
 * Screen callbacks for buying a fund: the inherited loading calls plus display of the product
 * detail, fund rate, equity flag and error text.
 */
package com.talroren.lbf.activity.fund.underlinefund.buyfund;

import com.talroren.lbf.bean.net.RespBuyProductDetail;
import com.talroren.lbf.bean.net.RespQryBuyFundRate;
import com.talroren.lbf.presenter.view.LoadingView;

interface BuyFundView extends LoadingView {
  void showProductDetail(RespBuyProductDetail detail);

  void showFundRate(RespQryBuyFundRate rate);

  void showError(String message);

  void showEquityFlag(String flag);
}
