/*
 * Gathers device facts for statistics reporting, covering build properties, identifiers, storage
 * and memory sizes, network, telephony, Bluetooth, location and permission states, through one
 * lazily created instance. Most public methods either read a Build field directly or fetch a
 * system service through the private helpers at the end of the class and return "" when that
 * service, a permission or a result is missing. The storage methods pick the long-based StatFs
 * calls on JELLY_BEAN_MR2 and later and the int-based ones before it. The instance holds no
 * fields, so calls can be made in any order.
 */
package com.example.leadstatistics.device;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AppOpsManager;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;
import android.telephony.TelephonyManager;
import android.text.format.Formatter;
import android.util.DisplayMetrics;

import com.talroren.library.util.log.Logger;
import com.talroren.library.security.Sha1Utils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Desc    获取当前设备信息
 */

public class DeviceInfoUtil {

    /**
     * The only static state; it is created on the first getInstance call and holds no data of its
     * own.
     */
    private static DeviceInfoUtil instance;

    /**
     * Creates the instance on the first call and returns that same object on later calls.
     */
    public static DeviceInfoUtil getInstance() {
        if (instance == null) {
            instance = new DeviceInfoUtil();
        }
        return instance;
    }

    /**
     * 检查读取设备状态权限
     */
    private boolean hasReadPhoneStatePermission(Context context) {
        // A denied or not yet granted READ_PHONE_STATE gives false; getDeviceId2 relies on this to
        // decide whether to ask telephony at all.
        int perm = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE);
        return perm == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Android ID
     */
    public String getAndroidId(Context context) {
        // Used by getDeviceId2 as the fallback identifier whenever the telephony device id is not
        // available.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * 检查定位权限
     */
    private boolean hasLocationPermission(Context context) {
        int perm = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION);
        return perm == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 获取设备屏幕分辨率
     */
    public String getScreenResolution(Activity activity) {
        // Fills the metrics from the default display; for a 1080 by 1920 screen the result is
        // "1080|1920", width first.
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int w_screen = dm.widthPixels;
        int h_screen = dm.heightPixels;
        StringBuilder sbb=new StringBuilder();
        sbb.append(w_screen).append("|").append(h_screen);
        return sbb.toString();
    }

    /**
     * 获取当前可用外存储大小（单位字节）
     */
    public long getAvailableExternalMemorySize(Context context) {
        // 获取SDCARD可用或空余数量
        File path = Environment.getExternalStorageDirectory();
        // Free bytes are block size times available blocks, e.g. 4096 times 1,000,000 gives
        // 4,096,000,000; both branches multiply as long, so the product does not wrap at the int
        // limit.
        StatFs stat = new StatFs(path.getPath());
        long availableBlocks;
        long blockSize;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            blockSize = stat.getBlockSizeLong();
            availableBlocks = stat.getAvailableBlocksLong();
            Logger.log("GetDeviceInfoUtil  getAvailableExternalMemorySize--->" + Formatter.formatFileSize(context, blockSize * availableBlocks));
            //获取SDCARD 空余数量
            return blockSize * availableBlocks;
        } else {
            blockSize = (long) stat.getBlockSize();
            availableBlocks = (long) stat.getAvailableBlocks();
            Logger.log("GetDeviceInfoUtil  getAvailableExternalMemorySize--->" + Formatter.formatFileSize(context, blockSize * availableBlocks));
            //获取SDCARD 空余数量
            return blockSize * availableBlocks;
        }
    }

    /**
     * 获取当前系统编译时的时间
     */
    public long getBuildTime() {
        return Build.TIME;
    }

    /**
     * 获取操作商名称
     */
    public String getOperatorName(Context context) {
        // The telephony service is fetched again on each call; with no service the result is ""
        // rather than null.
        if (getTelephonyManager(context) == null) {
            return "";
        }
        return getTelephonyManager(context).getNetworkOperatorName();
    }

    /**
     * 获取国家简码
     */
    public String getCountryIso(Context context) {
        if (getTelephonyManager(context) == null) {
            return "";
        }
        return getTelephonyManager(context).getNetworkCountryIso();
    }

    /**
     * 检查权限后获取设备id
     */
    public String getDeviceId2(Context context) {
        // Falls back to the Android ID in three cases, checked in order: no READ_PHONE_STATE
        // permission, no telephony service, or a null or empty telephony device id.
        if (!hasReadPhoneStatePermission(context)) {
            return getAndroidId(context);
        }
        if (getTelephonyManager(context) == null) {
            return getAndroidId(context);
        }
        String deviceIdApi = getTelephonyManager(context).getDeviceId();
        if (deviceIdApi == null || deviceIdApi.isEmpty()) {
            return getAndroidId(context);
        } else {
            return deviceIdApi;
        }
    }

    /**
     * 获取设备默认语言
     *
     * @return 类似zh
     */
    public String getLanguage(Context context) {
        return context.getResources().getConfiguration().locale.getLanguage();
    }

    /**
     * 获取设备标识
     */
    public String getDeviceIdentifier(Context context) {
        return DeviceIdUtil.getDeviceId(context);
    }

    /**
     * 获取设备信息的哈希值
     */
    public String getDeviceHash(Context context) {
        // The four parts are joined with no separator before SHA-1, so changing any part or their
        // order changes the hash; a null part becomes the text "null" under Java string
        // concatenation.
        return Sha1Utils.sha1(getDeviceIdentifier(context) + getDeviceId2(context) + getSerial() + getFingerprint());
    }

    /**
     * 获取设备wifi ip
     */
    public String getIpAddress2(Context context) {

        // Returns "" when the Wi-Fi service or its connection info is missing; otherwise the
        // packed int address goes through formatIpAddress.
        if (getWifiManager(context) == null || getWifiManager(context).getConnectionInfo() == null) {
            return "";
        }
        String ipAddress = formatIpAddress(getWifiManager(context).getConnectionInfo().getIpAddress());

        return ipAddress;
    }

    /**
     * 检查权限后获取设备截止上次定位时的位置纬度
     */
    public String getLatitude2(Context context) {
        // Returns "" both without the fine-location permission and when no last GPS fix exists;
        // the caller cannot tell the two cases apart.
        if (!hasLocationPermission(context)) {
            return "";
        }

        if (getLastLocation(context) == null) {
            return "";
        }

        // The double latitude becomes text by string concatenation, e.g. 31.2304 gives "31.2304".
        return getLastLocation(context).getLatitude() + "";
    }

    /**
     * 检查权限后获取设备截止上次定位时的位置经度
     */
    public String getLongitude2(Context context) {
        // Mirrors getLatitude2: "" without the fine-location permission or without a last GPS fix,
        // otherwise the longitude as text.
        if (!hasLocationPermission(context)) {
            return "";
        }

        if (getLastLocation(context) == null) {
            return "";
        }

        return getLastLocation(context).getLongitude() + "";
    }

    /**
     * 获取网络连接信息
     */
    public String getNetworkType(Context context) {
        // Returns the active network's type constant as text; "" covers no active network and any
        // exception, including one raised when the connectivity service lookup yields null.
        try {

            if (getNetworkInfo(context) == null) {
                return "";
            }
            return getNetworkInfo(context).getType() + "";
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Same checks as getNetworkType, but returns the type's name instead of its number.
     */
    public String getNetworkTypeName(Context context) {
        try {

            if (getNetworkInfo(context) == null) {
                return "";
            }
            return getNetworkInfo(context).getTypeName();
        } catch (Exception e) {
            return "";
        }
    }

    public String getIncremental() {
        return Build.VERSION.INCREMENTAL;
    }

    public String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public String getModel() {
        return Build.MODEL;
    }

    /**
     * 获取射频版本号
     */
    public String getRadioVersion() {
        return Build.getRadioVersion();
    }

    /**
     * 获取sdk版本号
     */
    public int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * 获取设备sn码
     */
    public String getSerial() {
        // Also one of the four inputs to getDeviceHash.
        return Build.SERIAL;
    }

    /**
     * 获取Android系统版本
     */
    public String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * 获取构建ID
     */
    public String getBuildId() {
        return Build.ID;
    }

    /**
     * 获取手机root 状态  0 未 root  1 root
     */
    public int getRootStatus() {
        // Reports 1 when an su binary exists at either of these two fixed paths and 0 otherwise;
        // other locations are not checked.
        if (new File("/system/bin/su").exists()) {
            return 1;
        }
        if (new File("/system/xbin/su").exists()) {
            return 1;
        }
        return 0;
    }

    /**
     * 描述构建
     */
    public String getBuildTags() {
        return Build.TAGS;
    }

    /**
     * 判断当前手机是否有外置sd卡
     *
     * @return true 有 false 没有
     */
    public static boolean isExternalStorageMounted() {
      // Compares against the literal state text, which is the value of Environment.MEDIA_MOUNTED.
      return  "mounted".equals(Environment.getExternalStorageState());
    }

    /*
     * @desc 获取蓝牙设备名称
     */
    public String getBluetoothName() {
        // Returns "" on devices with no Bluetooth adapter.
        if (BluetoothAdapter.getDefaultAdapter() == null) {
            return "";
        }
        return BluetoothAdapter.getDefaultAdapter().getName();
    }

    /**
     * Same computation as the external variant, on the data directory: block size times available
     * blocks, long multiplication in both branches.
     */
    public long getAvailableInternalMemorySize(Context context) {
        File path = Environment.getDataDirectory();
        StatFs stat = new StatFs(path.getPath());
        long availableBlocks;
        long blockSize;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            blockSize = stat.getBlockSizeLong();
            availableBlocks = stat.getAvailableBlocksLong();
            Logger.log("GetDeviceInfoUtil  getAvailableInternalMemorySize--->" + Formatter.formatFileSize(context, blockSize * availableBlocks));
            return blockSize * availableBlocks;
        } else {
            blockSize = (long) stat.getBlockSize();
            availableBlocks = (long) stat.getAvailableBlocks();
            Logger.log("GetDeviceInfoUtil  getAvailableInternalMemorySize--->" + Formatter.formatFileSize(context, blockSize * availableBlocks));
            return blockSize * availableBlocks;
        }
    }

    /*
    * 获取cpu信息
    * */
    public String getCpuHardware() {

        try {
            // Scans /proc/cpuinfo for the first line containing "Hardware" and returns the text
            // after its first colon, leading whitespace kept, so "Hardware\t: XYZ" gives " XYZ";
            // null when no line matches or reading fails.
            FileReader fr = new FileReader("/proc/cpuinfo");
            BufferedReader br = new BufferedReader(fr);
            String text = null;
            while ((text = br.readLine()) != null) {

                if (text.contains("Hardware")) {

                    return text.split(":")[1];
                }

            }
            br.close();
        } catch (IOException e) {
            return null;
        }

        return null;
    }

    /**
     * 获取设备名字
     */
    public String getDeviceName() {
        return Build.DEVICE;
    }

    /**
     * 获取手机状态
     */
    public String getSimState2(Context context) {

        // Returns the SIM state constant as text, or "" with no telephony service.
        if (getTelephonyManager(context) == null) {
            return "";
        }
        return getTelephonyManager(context).getSimState() + "";
    }

    /**
     * Returns the phone type constant as text, or "" with no telephony service.
     */
    public String getPhoneType2(Context context) {
        if (getTelephonyManager(context) == null) {
            return "";
        }
        return getTelephonyManager(context).getPhoneType() + "";
    }

    /**
     * Returns the SSID as reported by the connection info, or "" when the Wi-Fi service or
     * connection info is missing.
     */
    public String getWifiSsid(Context context) {
        if (getWifiManager(context) == null || getWifiManager(context).getConnectionInfo() == null) {
            return "";
        }
        return getWifiManager(context).getConnectionInfo().getSSID();
    }

    /**
     * 获取 SD卡或手机存储器的剩余总数
     */
    public String getAvailableStorageText(Context context) {

        // Reports external storage when it is mounted and internal storage otherwise, formatted as
        // readable size text by Formatter.formatFileSize.
        String size = "";
        if (isExternalStorageMounted()) {
            size = Formatter.formatFileSize(context, getAvailableExternalMemorySize(context));
        } else {
            size = Formatter.formatFileSize(context, getAvailableInternalMemorySize(context));
        }
        return size;
    }

    /**
     * 获取 SD卡或手机存储器的总数量
     */
    public String getTotalStorageText(Context context) {

        // Uses the same mounted check as getAvailableStorageText, so getSdCardTotalSize is only
        // reached when it will not return -1.
        String size = "";
        if (isExternalStorageMounted()) {
            size = Formatter.formatFileSize(context, getSdCardTotalSize(context));
        } else {
            size = Formatter.formatFileSize(context, getTotalInternalStorage(context));
        }
        return size;
    }

    /**
     * 返回手机存储空间大小
     */
    public long getTotalInternalStorage(Context context) {
        // Total bytes are block size times block count on the data directory.
        File path = Environment.getDataDirectory();
        StatFs stat = new StatFs(path.getPath());
        long totalBlocks;
        long blockSize;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            blockSize = stat.getBlockSizeLong();
            totalBlocks = stat.getBlockCountLong();
            Logger.log("GetDeviceInfoUtil  getTotalBlocks--->" + Formatter.formatFileSize(context, blockSize * totalBlocks));
            return blockSize * totalBlocks;
        } else {
            blockSize = stat.getBlockSize();
            totalBlocks = stat.getBlockCount();
            Logger.log("GetDeviceInfoUtil  getTotalBlocks--->" + Formatter.formatFileSize(context, blockSize * totalBlocks));
            return blockSize * totalBlocks;
        }
    }

    /**
     * 获取设备内存总量信息
     */
    public String getTotalMemory(Context context) {
        Long mTotal;
        String path = "/proc/meminfo";
        BufferedReader br = null;
        try {
            FileReader fr = new FileReader(path);
            br = new BufferedReader(fr, 8192);
            // Takes the second whitespace-separated token of the first line as a kilobyte count,
            // e.g. "MemTotal: 3878196 kB" gives 3878196 times 1024 = 3,971,272,704 bytes; the
            // count is parsed as an int before widening to long.
            String[] arrayOfString = br.readLine().split("\\s+");
            mTotal = Integer.valueOf(arrayOfString[1]).longValue() * 1024;
            br.close();

        } catch (IOException e) {
            // A read failure reports a total of 0, which is still formatted and returned as size
            // text.
            mTotal = 0L;
        }
        Logger.log("GetDeviceInfoUtil  getmem_TOLAL--->" + Formatter.formatFileSize(context, mTotal));
        return Formatter.formatFileSize(context, mTotal);
    }

    /**
     * 获取当前可用内存
     */
    public String getAvailableMemory(Context context) {// 获取android当前可用内存大小

        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        // getMemoryInfo fills the passed MemoryInfo in place, so availMem is only meaningful after
        // this call.
        am.getMemoryInfo(mi);
        Logger.log("GetDeviceInfoUtil  getmem_UNUSED--->" + Formatter.formatFileSize(context, mi.availMem));
        return Formatter.formatFileSize(context, mi.availMem);
    }

    /**
     * 获取通知开关状态
     */
    public int getNotificationPermissionState(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // From KITKAT on, calls the non-public checkOpNoThrow through reflection, using the
            // value of the static OP_POST_NOTIFICATION field; the object passed to Field.get is
            // ignored for a static field.
            AppOpsManager mAppOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            ApplicationInfo appInfo = context.getApplicationInfo();
            String pkg = context.getApplicationContext().getPackageName();
            int uid = appInfo.uid;
            try {
                Class<?> appOpsClass = Class.forName(AppOpsManager.class.getName());
                Method checkOpNoThrowMethod = appOpsClass.getMethod("checkOpNoThrow",
                        Integer.TYPE, Integer.TYPE, String.class);
                Field opPostNotificationValue = appOpsClass.getDeclaredField("OP_POST_NOTIFICATION");

                int value = (Integer) opPostNotificationValue.get(Integer.class);
                // Returns 1 only for MODE_ALLOWED and 0 for any other mode or any reflection
                // failure; before KITKAT the method reports 1 without checking.
                return ((Integer) checkOpNoThrowMethod.invoke(mAppOps, value, uid, pkg) == AppOpsManager.MODE_ALLOWED) ? 1 : 0;
            } catch (Exception e) {
                e.printStackTrace();
                return 0;
            }
        } else {
            return 1;
        }
    }

    public String getCodename() {
        return Build.VERSION.CODENAME;
    }

    public String getCpuAbi() {

        return Build.CPU_ABI;
    }

    public String getFingerprint() {
        return Build.FINGERPRINT;
    }

    public String getBuildType() {

        return Build.TYPE;
    }

    public String getHardware() {

        return Build.HARDWARE;
    }

    public String getHost() {
        return Build.HOST;
    }

    /**
     * 获取通话状态
     */
    public int getCallPhoneState(Context context) {
        // Reports whether the CALL_PHONE permission is granted, 1 or 0, not the state of any call.
        int perm = ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE);
        if (perm == PackageManager.PERMISSION_GRANTED) {
            return 1;
        } else {
            return 0;
        }
    }

    /*
    * 将获取到的int 转成人能读的字段
    * */
    public String formatIpAddress(int ipAddress) {
        return (ipAddress & 0xFF) + "." + ((ipAddress >> 8) & 0xFF) + "." + ((ipAddress >> 16) & 0xFF) + "." + (ipAddress >> 24 & 0xFF);
    }

    public String getBuildVariant() {

        // Returns the same Build.TYPE value as getBuildType.
        return Build.TYPE;
    }

    public String getDisplayVersion() {

        return Build.DISPLAY;
    }

    public String getSubscriberId(Activity context) {
        TelephonyManager tm = getTelephonyManager(context);
        // Without READ_PHONE_STATE the result is "" and the subscriber id is not read.
        int perm = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE);
        if (perm != PackageManager.PERMISSION_GRANTED) {
            return "";
        }
        return tm.getSubscriberId();
    }

    public String getBoard() {

        return Build.BOARD;
    }

    /**
     * 获取sd卡总容量
     */
    public long getSdCardTotalSize(Context context) {

        // Returns -1 when external storage is not mounted, a value no real size can take;
        // otherwise block size times block count.
        if (isExternalStorageMounted()) {
            File path = Environment.getExternalStorageDirectory();
            StatFs stat = new StatFs(path.getPath());
            long blockSize;
            long totalBlocks;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                blockSize = stat.getBlockSizeLong();
                totalBlocks = stat.getBlockCountLong();
                Logger.log("GetDeviceInfoUtil  getAvailableBlocksSdCard--->" + Formatter.formatFileSize(context, blockSize * totalBlocks));
                return blockSize * totalBlocks;
            } else {
                blockSize = (long) stat.getBlockSize();
                totalBlocks = (long) stat.getBlockCount();
                Logger.log("GetDeviceInfoUtil  getAvailableBlocksSdCard--->" + Formatter.formatFileSize(context, blockSize * totalBlocks));
                return blockSize * totalBlocks;
            }
        } else {
            //无内存卡
            return -1;
        }

    }


    /**
     * 获取手机设备Abi信息2
     */
    public String getCpuAbi2() {
        return Build.CPU_ABI2;
    }

    public String getBrand() {

        return android.os.Build.BRAND;
    }


    /**
     * Each helper looks up its system service on every call; nothing is cached between calls.
     */
    private TelephonyManager getTelephonyManager(Context context) {
        return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    private NetworkInfo getNetworkInfo(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo gives null when there is no active connection, which callers turn
        // into "".
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

        return networkInfo;
    }

    private Location getLastLocation(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Reads only the GPS provider's last known fix and never requests a new one, so the result
        // can be old or null.
        Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);

        return location;
    }

    private WifiManager getWifiManager(Context context) {
        return (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
    }

}
