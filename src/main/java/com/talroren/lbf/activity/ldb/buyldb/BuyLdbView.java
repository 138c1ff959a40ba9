/*
 * Callback contract the Ldb buy presenter calls from handleResponse: each show method receives one
 * successful reply type, showMessage carries the message of any reply whose code is not "000", and
 * openUrl receives both evaluation URLs; loading control comes from LoadingView.
 */
package com.talroren.lbf.activity.ldb.buyldb;

import com.talroren.lbf.bean.RespIsSupportOfflinePurchase;
import com.talroren.lbf.bean.net.RespBuyPermissionsValidation;
import com.talroren.lbf.bean.net.RespBuyProductDetail;
import com.talroren.lbf.bean.net.RespOrderSubmitBean;
import com.talroren.lbf.bean.net.RespQueryBuyEquityCountBean;
import com.talroren.lbf.presenter.view.LoadingView;

public interface BuyLdbView extends LoadingView {
    void showProductDetail(RespBuyProductDetail detail);

    void showOrderSubmit(RespOrderSubmitBean bean);

    void showEquityCount(RespQueryBuyEquityCountBean bean);

    void showOrderConfirm(RespOrderSubmitBean bean);

    void showMessage(String msg);

    void openUrl(String url);

    void showPermissionsValidation(RespBuyPermissionsValidation bean);

    void showOfflinePurchaseSupport(RespIsSupportOfflinePurchase bean);
}
