/*
 * Contract for sending a request bean whose reply is parsed into a chosen BaseResponse subclass.
 */
package com.talroren.library.data;

import com.syreno.libs.base.bean.BaseResponse;

public interface DataSource<T> {

    void requestByUrl(T req, Class<? extends BaseResponse> resClazz, String url, int deviceId);

    void request(T req,Class<? extends BaseResponse> resClazz);
}
