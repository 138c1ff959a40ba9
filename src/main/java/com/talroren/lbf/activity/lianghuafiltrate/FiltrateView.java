/*
 * Marker interface with no methods, implemented by FiltratePresenter.
 */
package com.talroren.lbf.activity.lianghuafiltrate;

import com.talroren.lbf.presenter.view.PresenterMarker;

interface FiltrateView extends PresenterMarker {
}
