/*
 * Callback interface for sending params along with the expected response class.
 */
package com.talroren.library.callback;

import com.talroren.lbf.bean.base.BaseResponse;

/**
 * Description 请求发送者接口
 */
public interface RequestSender<T> {

    /**
     * Description 发送请求，指定地址键及地址类型
     */
    public void send(T params, Class<? extends BaseResponse> responseClazz, String urlKey, int urlType);

    /**
     * Unlike send, takes no URL key or URL type.
     */
    public void request(T params, Class<? extends BaseResponse> responseClazz);


}
