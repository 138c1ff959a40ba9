/*
 * Presenter contract for requesting the fingerprint switch state by device id.
 */
package com.talroren.lbf.activity.my.bindresult;

import com.talroren.lbf.presenter.view.PresenterMarker;

interface FingerSwitchPresenter extends PresenterMarker {

    /**
     * 请求指纹的开关状态
     */
    void requestFingerSwitch(String imei);
}
