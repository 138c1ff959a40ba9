/*
 * Callbacks that a buy-fund screen implements to receive product detail, the permission result,
 * fee rate, offline-purchase support, tips, a risk URL and a notice by fund code; it extends
 * LoadingView for loading state.
 */
package com.talroren.lbf.activity.fund.buyfund;

import com.talroren.lbf.bean.RespIsSupportOfflinePurchase;
import com.talroren.lbf.bean.net.RespBuyPermissionsValidation;
import com.talroren.lbf.bean.net.RespBuyProductDetail;
import com.talroren.lbf.bean.net.RespQryBuyFundRate;
import com.talroren.lbf.presenter.view.LoadingView;

public interface BuyFundView extends LoadingView {
    void showProductDetail(RespBuyProductDetail productDetail);

    void showPermissionResult(RespBuyPermissionsValidation respBuyPermissionsValidation);

    void showFundRate(RespQryBuyFundRate respQryBuyFundRate);

    void showOfflineSupport(RespIsSupportOfflinePurchase respIsSupportOfflinePurchase);

    void showTip(String msg);

    void showRiskUrl(String url);

    void showNotice(String fundCode);
}
