/*
 * Registers this device for push messages with the app's server. registerPush takes the register
 * id and member id from UserSession and a device id from getDeviceId, puts them in a
 * ReqSavePushFlagBean, turns it into JSON and encrypts it with RsaEncryptor, then sends it to the
 * gateway address set in the static block. The reply and any error are only logged.
 */
package com.talroren.lbf.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;
import android.telephony.TelephonyManager;

import com.talroren.lbf.R;
import com.talroren.lbf.bean.ReqSavePushFlagBean;
import com.talroren.lbf.storage.AppStorage;
import com.talroren.lbf.user.UserSession;
import com.talroren.library.util.log.Logger;
import com.talroren.library.security.rsa.RsaEncryptor;

import java.util.UUID;

/**
 * 极光注册
 */
public class PushRegistrar {

    protected static String appKey;
    protected static String baseUrl;

    static {
        appKey = "YOUR_JPUSH_APP_KEY";
        // baseUrl is computed once when the class loads, so a later change of server host in
        // AppStorage does not reach this class.
        baseUrl = AppStorage.getInstance().getServerHost() + "/front-gateway-web/";
    }

    /**
     * Synchronized on the class, so concurrent calls enter one at a time; a null activity sends
     * nothing.
     */
    public synchronized static void registerPush(Activity activity) {
        if (activity == null) return;
        String registerId = UserSession.getRegisterId();
        String memberId = UserSession.getMemberId();
        String androidId = getDeviceId(activity);
        ReqSavePushFlagBean data = new ReqSavePushFlagBean();
        data.setAlias(memberId);
        data.setAppkey(appKey);
        data.setPlatform("android");
        data.setSerial(androidId);
        data.setRegisterid(registerId);
        String encrypt = RsaEncryptor.getInstance().encrypt(AppUtil.toJson(data));
        // The request is built from the API_REGIST_PUSH URL, then given baseUrl and a "data"
        // parameter that holds the encrypted JSON.
        com.vise.xsnow.c.g.b_2<com.vise.netexpand.c.b_2> parasrequest = new com.vise.netexpand.c.b_2(
                ApiUtils.buildApiUrl(activity, R.string.API_REGIST_PUSH));
        parasrequest.a(baseUrl);
        ((com.vise.netexpand.c.b_2) parasrequest).a("data", encrypt);
        com.vise.xsnow.c.a_2.a(parasrequest)
                .b(new com.vise.xsnow.c.c.a_2<String>() {
                    @Override
                    public void a(String t) {
                        Logger.log("jpush" + t);
                    }

                    @Override
                    public void a(int errCode, String errMsg) {
                        Logger.log("jpush" + errMsg);
                    }
                });
    }

    public static String getDeviceId(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String DEVICE_ID, IMEI;
        // Without READ_PHONE_STATE both phone values become "000", so the id then depends only on
        // ANDROID_ID; joining with "" turns a null value into "null".
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE)
                == PackageManager.PERMISSION_GRANTED) { // checkSelfPermission,判断手机是否允许android.permission.READ_PHONE_STATE权限
            DEVICE_ID = "" + tm.getDeviceId(); // 获取IMEI（手机序列号）
            IMEI = "" + tm.getSimSerialNumber();
        } else {
            DEVICE_ID = "000";
            IMEI = "000";
        }
        String androidID = "" + Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // The high 64 bits are ANDROID_ID's hash; the low 64 are DEVICE_ID's hash shifted left 32
        // and OR'ed with IMEI's int hash, which sign-extends to 64 bits. The same inputs give the
        // same UUID string each time.
        UUID deviceUuid = new UUID(androidID.hashCode(), ((long) DEVICE_ID.hashCode() << 32) | IMEI.hashCode());
        return deviceUuid.toString();
    }
}
