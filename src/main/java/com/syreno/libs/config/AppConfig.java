/*
 * Login state and service phone are read from UserSession. Version-update data is saved as strings
 * in ZApplication's preference helper.
 */
package com.syreno.libs.config;

import com.talroren.lbf.application.ZApplication;
import com.talroren.lbf.user.UserSession;

/**
 * 登录状态、客服电话与版本信息
 */
public class AppConfig {

    public static boolean isLogin() {
        return UserSession.isLogin();
    }

    public static String getServicePhone() {
        return UserSession.getCallPhone();
    }

    /** 最新版本号 */
    public static void setLatestVersion(String version) {
        // The keys LATEST_VERSION, UPDATE_URL and FUNCTION_VERSION_TIP must match the keys used by
        // whatever code reads these values back.
        ZApplication.getPreferenceHelper().putString("LATEST_VERSION", version);
    }

    /** 新版本下载地址 */
    public static void setUpdateUrl(String url) {
        ZApplication.getPreferenceHelper().putString("UPDATE_URL", url);
    }

    /** 新功能提示 */
    public static void setFunctionVersionTip(String tip) {
        ZApplication.getPreferenceHelper().putString("FUNCTION_VERSION_TIP", tip);
    }
}
