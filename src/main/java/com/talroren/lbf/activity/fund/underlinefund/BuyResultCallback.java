/*
 * Loading and errors come from LoadingView; the presenter calls goToConfirmBuy with "0" when the
 * equity check returns an empty flag.
 */
package com.talroren.lbf.activity.fund.underlinefund;

import com.talroren.lbf.bean.net.RespBuyProductDetail;
import com.talroren.lbf.bean.net.RespQryBuyFundRate;
import com.talroren.lbf.presenter.view.LoadingView;

/**
 * 线下买入页回调：产品信息、费率，权益校验通过后以 flag 进入确认页
 */
public interface BuyResultCallback extends LoadingView {
    void onProductDetailLoaded(RespBuyProductDetail detail);

    void onFundRateLoaded(RespQryBuyFundRate rate);

    void goToConfirmBuy(String flag);
}
