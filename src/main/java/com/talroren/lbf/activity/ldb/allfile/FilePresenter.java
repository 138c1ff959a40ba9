/*
 * Asks for one page of files for a given product code.
 */
package com.talroren.lbf.activity.ldb.allfile;

import com.talroren.lbf.presenter.view.PresenterMarker;

public interface FilePresenter extends PresenterMarker {

    public void loadPage(int page, String productCode);
}
