package com.talroren.lbf.listener;

/**
 * 网络请求回调接口
 */
public interface ResultListener {
    //请求成功
    void onSuccess(String responseStr);

    //请求失败
    void onFailure(String responseStr);
}
