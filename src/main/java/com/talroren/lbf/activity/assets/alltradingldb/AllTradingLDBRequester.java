/*
 * Declares the total-asset, paged trade and benefit-voucher queries that the LDB trade-history
 * screen asks its presenter for.
 */
package com.talroren.lbf.activity.assets.alltradingldb;

import com.talroren.lbf.presenter.view.PresenterMarker;

public interface AllTradingLDBRequester extends PresenterMarker {
    void requestTotalAsset(String acctType);

    void requestTrades(int pageIndex, String productType, String ldbTransType);

    void requestBenefitFile(String orderId, String productName, String transTypeCode);
}
