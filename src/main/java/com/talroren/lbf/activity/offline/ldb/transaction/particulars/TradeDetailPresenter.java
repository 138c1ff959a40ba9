/*
 * Declares the one call the detail screen uses to fetch an offline trade's detail.
 */
package com.talroren.lbf.activity.offline.ldb.transaction.particulars;

import com.talroren.lbf.presenter.view.PresenterMarker;

public interface TradeDetailPresenter extends PresenterMarker {
    void requestDetail(String productType, String productId, String orderId, String equityNo, String sceneCode);
}
