package com.talroren.lbf.activity.fixedtimedepositsets;

import com.talroren.lbf.presenter.view.PresenterMarker;

/**
 * Marker contract for the deposit setup presenter.
 */
public interface SetsPresenter extends PresenterMarker {

}
