/*
 * Static read-only access to the signed-in user's member id, token, customer id and phone. Each
 * getter hands off to the matching LocalUserInfo getter.
 */
package com.syreno.libs.account;

import com.syreno.libs.user.LocalUserInfo;

/**
 * 当前登录用户的标识
 */
public class UserManager {

    public static String getMemberId() {
        return LocalUserInfo.getMemberId();
    }

    public static String getToken() {
        return LocalUserInfo.getToken();
    }

    public static String getCustId() {
        // LocalUserInfo.getCustId reads the member id, so this returns the same value as
        // getMemberId.
        return LocalUserInfo.getCustId();
    }

    public static String getPhone() {
        return LocalUserInfo.getPhone();
    }
}
