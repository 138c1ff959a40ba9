/*
 * Fingerprint setting state: the trade switch, the current scene's device, a separate bound-device
 * record and the list of bound devices.
 */
package com.talroren.lbf.bean.fingerprint

import com.syreno.libs.base.bean.BaseResponse

import java.util.ArrayList

class RespFingerSettingFrom : BaseResponse() {

    var switchOn: Boolean = false   //指纹交易开关
    var boundDeviceSwitchOn: Boolean = false
    /**
     * Strings here default to empty rather than null, so an unset field reads as blank text.
     */
    var deviceId: String? = ""  //当前场景设备id
    var scene: String? = ""  //场景
    var deviceName: String? = ""   //当前场景设备名称
    var boundTime: String = ""
    var token: String = ""
    var memberId: String = ""
    var mobileFormat: String = ""

    var boundDeviceDeviceId: String? = ""
    var boundDeviceDeviceName: String? = ""
    var boundDeviceBoundTime: String? = ""

    var boundDeviceList: ArrayList<BindDeviceBean>? = null  //已绑定设备列表


    /**
     * One entry of boundDeviceList, with the same fields as the current-scene device.
     */
    class BindDeviceBean {
        var deviceId: String? = ""      //设备id
        var scene: String? = ""
        var deviceName: String? = ""
        var boundTime: String = ""
    }
}
