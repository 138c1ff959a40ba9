package com.talroren.library.callback;

/**
 * Description 响应监听接口
 */
public interface ResponseListener<T> {

    /**
     * Description 请求的调用方可以实现该接口，当请求获取到响应时，回调以下接口
     */
    public void onResponse(T response);

}
