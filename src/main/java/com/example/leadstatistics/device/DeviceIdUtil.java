/*
 * Every null from the system services becomes an empty string, so callers never need a null check.
 */
package com.example.leadstatistics.device;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;

/**
 * 设备标识：ANDROID_ID 与 WiFi MAC 地址。
 */
public class DeviceIdUtil {

    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static WifiManager getWifiManager(Context context) {
        // The application context is used, so the returned manager is not tied to the caller's
        // context.
        return (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    /** 取不到时为 "" */
    public static String getMac(Context context) {
        WifiManager manager = getWifiManager(context);
        // Each step of the chain may be null, and the lookup stops at the first missing one.
        WifiInfo info = manager == null ? null : manager.getConnectionInfo();
        String mac = info == null ? null : info.getMacAddress();
        return mac == null ? "" : mac;
    }
}
