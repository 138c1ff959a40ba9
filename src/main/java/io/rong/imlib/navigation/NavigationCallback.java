/*
 * Implementers get either a server string or an int error code.
 */
package io.rong.imlib.navigation;

/**
 * 导航数据解析结果：成功时给出服务器地址，失败时给出错误码
 */
public interface NavigationCallback {

    void onSuccess(String server);

    void onError(int errorCode);
}
