/*
 * Declares the callbacks the presenter uses to report back to the offline confirm-buy screen: one
 * success callback per product kind, a shared failure callback, the equity, fingerprint-switch and
 * deal-token results, and plain messages, with loading control inherited from LoadingView.
 */
package com.talroren.lbf.activity.ldb.underlineldb.confirmbuy;

import com.talroren.lbf.bean.FundGroup.RespPortflOfflinePurchase;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.fingerprint.RespGetDealToken;
import com.talroren.lbf.bean.fingerprint.RespGetFingerSwitch;
import com.talroren.lbf.bean.fixed.RespLdbOfflinePurchase;
import com.talroren.lbf.bean.fund.RespFundOfflinePurchase;
import com.talroren.lbf.bean.net.RespQueryEquityMax;
import com.talroren.lbf.presenter.view.LoadingView;

interface UnderlineLdbConfirmbuyView extends LoadingView {
  void onLdbPurchaseSuccess(RespLdbOfflinePurchase bean);

  void onFundPurchaseSuccess(RespFundOfflinePurchase bean);

  void onPortflPurchaseSuccess(RespPortflOfflinePurchase bean);

  /**
   * Receives the failure of any of the three purchase requests.
   */
  void onPurchaseFailed(BaseResponse bean);

  void showEquityMax(RespQueryEquityMax bean);

  void onFingerSwitch(RespGetFingerSwitch bean);

  void onDealToken(RespGetDealToken bean);

  void showMessage(String message);

  void onDismissed();
}
