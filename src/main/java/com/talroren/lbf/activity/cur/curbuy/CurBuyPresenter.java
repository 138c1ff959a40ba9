/*
 * Declares the purchase presenter type, adding nothing beyond PresenterMarker.
 */
package com.talroren.lbf.activity.cur.curbuy;

import com.talroren.lbf.presenter.view.PresenterMarker;

public interface CurBuyPresenter extends PresenterMarker {
}
