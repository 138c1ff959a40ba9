/*
 * Presenter contract for the fund home screen; getData starts loading its data.
 */
package com.talroren.lbf.activity.fundmain;

import com.talroren.lbf.presenter.view.PresenterMarker;

public interface FundMainPresenter extends PresenterMarker {

    void getData();
}
