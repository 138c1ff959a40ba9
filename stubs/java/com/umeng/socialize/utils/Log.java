// Stands in for Umeng share's socialize Log: writes verbose messages to the platform log.
package com.umeng.socialize.utils;

public class Log {

    public static void v(String msg) {
        android.util.Log.v("umengsocial", String.valueOf(msg));
    }
}
