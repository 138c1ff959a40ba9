/*
 * Callbacks through which the buy presenter hands the screen buy details, a permission check
 * result, error text and a URL to open; loading control comes from LoadingView.
 */
package com.talroren.lbf.activity.incomevouchers.incomesvoucherbuy;

import com.talroren.lbf.bean.inComeVoucher.InComeBuyDetailBean;
import com.talroren.lbf.bean.net.RespBuyPermissionsValidation;
import com.talroren.lbf.presenter.view.LoadingView;

interface InComeBuyView extends LoadingView {

    void showBuyDetail(InComeBuyDetailBean aBean);
    void showPermissionsResult(RespBuyPermissionsValidation dto);
    void showRequestError(String errorMessage);
    void openUrl(String url);
}
