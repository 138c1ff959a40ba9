/*
 * Marker type for the fund profile presenter. It declares no methods of its own.
 */
package com.talroren.lbf.activity.fund.material;

import com.talroren.lbf.presenter.view.PresenterMarker;

interface MaterialPresenter extends PresenterMarker {
}
