/*
 * Collects device identifiers and state through system services and Build fields, all reached via
 * the application instance. getDeviceKey joins the MAC address, device id, serial and build
 * fingerprint and hashes that text with SHA-1 into one key. getNetworkType and getRatio report the
 * active connection and the screen size in pixels. The one-line aliases further down, such as
 * getUniqueId, getImei and getMac, forward to these getters.
 */
package com.talroren.library.device;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.talroren.library.application.BaseApplication;
import com.talroren.library.security.Sha1Utils;
import com.talroren.library.util.log.Logger;

/**
 * @aim 设备信息
 */

public class DeviceInfo {

    private static final String TAG = "a";

    /**
     * fingerprint
     * @return 指纹
     */
    public static String getFingerprint() {
        return Build.FINGERPRINT;
    }

    /**
     * DeviceId（IMEI码）<br/>
     *
     * 需求 READ_PHONE_STATE<br/>
     *
     * 手机IMEI码具有全球唯一性。对于同一部手机，每次拿到的结果都是相同的：<br/>
     * GSM手机的IMEI码为15位（IEMIs）<br/>
     * CDMA手机的IMEl为联合码如1A0000-000000-0（MEIDs）<br/>
     * @return DeviceId（IMEI码）
     */
    public static String getDeviceId3() {
        TelephonyManager telephonyManager = (TelephonyManager) BaseApplication.getInstance()
                .getSystemService(Context.TELEPHONY_SERVICE);

        String deviceId = telephonyManager.getDeviceId();


        // Falls back to the secure ANDROID_ID setting when the telephony id is null or empty, so a
        // value is still produced on devices that report none.
        if (deviceId == null || deviceId.isEmpty()) {
            deviceId = Settings.Secure.getString(BaseApplication.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        return deviceId;
    }

    /**
     * @return Mac地址
     */
    public static String getMacAddress2() {
        WifiManager wifi = (WifiManager) BaseApplication.getInstance().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifi.getConnectionInfo();
        String macAddress = info.getMacAddress();

        // Null becomes an empty string, so the concatenation in getDeviceKey never picks up the
        // text "null" from this part.
        if (macAddress != null && !macAddress.isEmpty()) {
            return macAddress;
        }
        return "";
    }

    /**
     * SERIAL号码
     *
     * @return SERIAL号码
     */
    public static String getSerial() {

        String serial = Build.SERIAL;
        // Same normalisation as for the MAC address: null or empty gives an empty string.
        if (serial == null || serial.isEmpty()) {
            return "";
        }
        return serial;
    }

    /**
     * @return 设置值
     * @aim 返回值应该基本能满足全球唯一性
     */
    public static String getDeviceKey() {
        // The four parts are joined with no separator before hashing, so an empty part simply
        // drops out of the input. A change in any one part changes the resulting key.
        return Sha1Utils.sha1(getMacAddress2() + getDeviceId3() + getSerial() + getFingerprint());
    }

    /**
     * @return 返回结果 WIFI 或网络
     * @aim 当前网络类似
     */
    public static String getNetworkType() {
        String networkType = "";
        ConnectivityManager systemService = (ConnectivityManager) BaseApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = systemService.getActiveNetworkInfo();
        if (networkInfo != null) {
            // Wi-Fi yields the fixed text "WIFI", and a mobile connection yields the subtype name
            // reported by the platform, such as "LTE". Any other connection type, or no active
            // network, leaves the empty string.
            if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                networkType = "WIFI";
            } else if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                networkType = networkType + networkInfo.getSubtypeName();
            }
        } else {
            Logger.d(TAG, "NetworkInfo  no");
        }
        return networkType;
    }

    public static String getUniqueId() { return getDeviceKey(); }
    public static String getEquipId() { return getDeviceKey(); }
    public static String getImei() { return getDeviceId3(); }
    public static String getDeviceId() { return getDeviceId3(); }
    public static String getMac() { return getMacAddress2(); }
    public static String getSeries() { return getSerial(); }
    public static String getPlatform() { return Build.MODEL; }

    /** 屏幕分辨率 宽x高 */
    public static String getRatio() {
        android.util.DisplayMetrics metrics = BaseApplication.getInstance().getResources().getDisplayMetrics();
        // The values come from the current display metrics, so they follow the orientation at call
        // time, e.g. "1080x1920" in portrait.
        return metrics.widthPixels + "x" + metrics.heightPixels;
    }
}
