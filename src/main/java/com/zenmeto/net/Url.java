/*
 * Global mutable strings: NetManager reads BASE_URL, and WebViewInfoPresenter writes TOKEN.
 */
package com.zenmeto.net;

/**
 * H5服务地址（由调用方传入）与登录后得到的令牌
 */
public class Url {
    public static String BASE_URL = "";
    public static String TOKEN = "";
}
