/*
 * Declares the single call that starts loading the customer's basic data.
 */
package com.talroren.lbf.activity.my.basicdata;

import com.talroren.lbf.presenter.view.PresenterMarker;

public interface BasicDataPresenter extends PresenterMarker {
    /*客户基本信息查询*/
    void loadCustInfo();
}
