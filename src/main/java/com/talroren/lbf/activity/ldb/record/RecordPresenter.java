/*
 * Presenter contract: loadPage requests one page of trade records for a product id.
 */
package com.talroren.lbf.activity.ldb.record;

import com.talroren.lbf.presenter.view.PresenterMarker;

public interface RecordPresenter extends PresenterMarker {

    void loadPage(int pageIndex, String id);
}
