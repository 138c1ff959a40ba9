/*
 * Screen contract driven by the presenter. Each show method receives one parsed reply, showMessage
 * gets the server message of any failed reply, and showEvaluationUrl receives either the
 * collect-information URL or the risk-evaluation URL.
 */
package com.talroren.lbf.activity.securitiestrader.buysecuritiestrader;

import com.talroren.lbf.bean.net.RespBuyPermissionsValidation;
import com.talroren.lbf.bean.net.RespBuyProductDetail;
import com.talroren.lbf.bean.net.RespQryBuyFundRate;
import com.talroren.lbf.presenter.view.LoadingView;

public interface BuyProductView extends LoadingView {
    void showProductDetail(RespBuyProductDetail respProductDetail);

    void showPermissionResult(RespBuyPermissionsValidation respBuyPermissionsValidation);

    void showFundRate(RespQryBuyFundRate respQryBuyFundRate);

    void showMessage(String content);

    void showEvaluationUrl(String respGetRiskEvaluationUrl);

    void showEquityCount(String flag);
}
