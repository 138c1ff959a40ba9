/*
 * Presenter contract for the result screen's fingerprint switch query.
 */
package com.talroren.lbf.activity.fixedtimedepositresults;

import com.talroren.lbf.presenter.view.PresenterMarker;

interface ResultPresenter extends PresenterMarker {
    void queryFingerSwitch(String deviceId);
}
