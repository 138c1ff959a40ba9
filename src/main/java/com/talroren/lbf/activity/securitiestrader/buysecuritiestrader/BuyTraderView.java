/*
 * Actions the screen asks of its presenter. BuyTraderPresenter implements each one by sending a
 * request whose reply arrives later through handleResponse.
 */
package com.talroren.lbf.activity.securitiestrader.buysecuritiestrader;

import com.talroren.lbf.presenter.view.PresenterMarker;

public interface BuyTraderView extends PresenterMarker {
    void loadProductDetail(String code, String orderId);

    void loadEvaluationUrl(int evaluationType);

    void queryEquityCount(String productCode, String productType, String buyAmount);

    void validatePermissions(String productCode);

    void loadFundRate(String productCode);
}
