package com.talroren.lbf.activity.my.opennext;

import com.talroren.lbf.presenter.view.PresenterMarker;

/**
 * Requests to read and change the device's fingerprint-payment switch.
 */
interface OpenNextPresenter extends PresenterMarker {
    /**
     * 查询指纹开关
     */
    void queryFingerSwitch(String imei);

    /**
     * 设置指纹开关
     *
     * @param imei 手机相关数据
     * @param isOn 是否开启
     * @param fingerprintMsg 指纹信息
     */
    void setFingerSwitch(String imei, String isOn, String fingerprintMsg);
}
