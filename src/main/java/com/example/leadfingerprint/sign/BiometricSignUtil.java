/*
 * Returns the device's ANDROID_ID through DeviceIdUtil, or an empty string when none exists.
 */
package com.example.leadfingerprint.sign;

import android.content.Context;

import com.example.leadstatistics.device.DeviceIdUtil;

/**
 * 指纹绑定设备的标识（即设备 ID）
 */
public class BiometricSignUtil {

    public static String getBiometricSign(Context context) {
        return DeviceIdUtil.getDeviceId(context);
    }
}
