/*
 * Marker type for the fund search presenter, adding no methods.
 */
package com.talroren.lbf.activity.fund.search;

import com.talroren.lbf.presenter.view.PresenterMarker;

public interface ISearchPresenter extends PresenterMarker {
}
