package com.talroren.lbf.activity.allmessages;

import com.talroren.lbf.presenter.view.PresenterMarker;

/**
 * Marker interface; it adds no methods to PresenterMarker.
 */
public interface MessagesPresenter extends PresenterMarker {
}
