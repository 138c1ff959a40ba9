/*
 * Screen callback for the redeemable-fund list; loading and errors come through LoadingView.
 */
package com.talroren.lbf.presenter.fixed.redeem;

import com.talroren.lbf.bean.fixed.redeem.RespFixedProductList;
import com.talroren.lbf.presenter.view.LoadingView;

/**
 * 选择定赎基金页面
 */
public interface FixedRedeemFundView extends LoadingView {

    void onFixedProductList(RespFixedProductList bean);
}
