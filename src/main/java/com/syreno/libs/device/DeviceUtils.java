/*
 * Returns the device identifier from DeviceIdUtil, always passing BaseApplication's context so
 * callers need no Context of their own.
 */
package com.syreno.libs.device;

import com.example.leadstatistics.device.DeviceIdUtil;
import com.talroren.library.application.BaseApplication;

/**
 * 设备标识（请求头 Device-Id）
 */
public class DeviceUtils {

    public static String getDeviceId() {
        return DeviceIdUtil.getDeviceId(BaseApplication.getContext());
    }
}
