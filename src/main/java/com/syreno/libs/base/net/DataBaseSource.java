/*
 * Contract for sending a request bean of type T and mapping the reply onto the given BaseResponse
 * subclass.
 */
package com.syreno.libs.base.net;

import com.syreno.libs.base.bean.BaseResponse;

public interface DataBaseSource<T> {
    void mockRequest(T request, Class<? extends BaseResponse> clazz);

    void request(T request, Class<? extends BaseResponse> clazz);

    /**
     * method chooses the HTTP method; the other variants fix it.
     */
    void request(T request, Class<? extends BaseResponse> clazz, int method);

    void requestGet(T request, Class<? extends BaseResponse> clazz);
}
