/*
 * Lists what the product list screen asks of its presenter: filter options, the qualification
 * request and a page of products.
 */
package com.talroren.lbf.activity.ldb.shortterm;

import com.talroren.lbf.bean.fixed.ReqFixedIncomeBean;
import com.talroren.lbf.presenter.view.PresenterMarker;

public interface ShortTermPresenter extends PresenterMarker {
    void requestFilters();
    void requestInit();

    void loadProducts(ReqFixedIncomeBean req);
}
