/*
 * Declares the buy screen's requests: buy detail for an order, a risk or information URL, and a
 * permission check.
 */
package com.talroren.lbf.activity.incomevouchers.incomesvoucherbuy;

import com.talroren.lbf.presenter.view.PresenterMarker;

interface InComeBuyPresenter extends PresenterMarker {

    void buyProduct(String productCode, String orderId);

    void checkRiskEvaluation(final int riskType);

    void validatePermissions(String fundCode);
}
