/*
 * Presenter contract the performance screen calls to request income history for a product id.
 */
package com.talroren.lbf.activity.fund.rose;

import com.talroren.lbf.presenter.view.PresenterMarker;

interface RosePresenter extends PresenterMarker {
    void loadInc(String proId);
}
