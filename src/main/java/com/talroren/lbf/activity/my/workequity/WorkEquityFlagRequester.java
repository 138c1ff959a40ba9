/*
 * The call the dialog uses to ask for one page of work equities for a product.
 */
package com.talroren.lbf.activity.my.workequity;

import com.talroren.lbf.presenter.view.PresenterMarker;

public interface WorkEquityFlagRequester extends PresenterMarker {
    void requestList(int pageIndex, String productId, String productType, String buyAmount, String productCategory);
}
