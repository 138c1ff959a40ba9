/*
 * Builds gateway request URLs from the stored server host, a fixed path prefix and a string
 * resource, and supplies a fixed client version string.
 */
package com.talroren.lbf.util;

import android.content.Context;

import com.talroren.lbf.storage.AppStorage;

public class ApiUtils {

    public static String buildApiUrl(Context context,int resId) {
         // Stays empty when any step throws, so callers get "" instead of an exception.
         String url="";
        try {
            url= AppStorage.getInstance().getServerHost()+"/front-gateway-web"+context.getResources().getString(resId);
        }catch (Exception e) {
            e.printStackTrace();
        }
       return url;
    }

    public static String getClientVersion() {
        return "leadfund_4.8.4_android";
    }



}
