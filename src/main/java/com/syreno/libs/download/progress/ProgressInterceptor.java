/*
 * OkHttp interceptor that passes the request on unchanged and returns the response with its body
 * swapped for a ProgressResponseBody that reports to the given listener.
 */
package com.syreno.libs.download.progress;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Intercptor进度拦截器
 * 继承okhttp的Interceptor
 *
 */
public class ProgressInterceptor implements Interceptor {
    private ProgressListener listener = null;

    public ProgressInterceptor(ProgressListener listener) {
        this.listener = listener;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // 拦截
        Response originalResponse = chain.proceed(chain.request());
        // 包装响应体并返回
        ProgressResponseBody progressResponseBody = new ProgressResponseBody(originalResponse.body(), listener);
        // The response is rebuilt because OkHttp responses are immutable; only the body differs.
        return originalResponse.newBuilder()
                .body(progressResponseBody)
                .build();
    }
}
