/*
 * OkHttp interceptor that lets the request through unchanged and wraps the response body in a
 * ProgressResponseBody. The listener then hears about download progress as the caller reads the
 * body.
 */
package com.talroren.library.net.progress;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

//拦截器
public class ProgressInterceptor implements Interceptor {
    private ProgressListener listener = null;

    public ProgressInterceptor(ProgressListener listener) {
        this.listener = listener;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response originalResponse = chain.proceed(chain.request());
        // Only the body is replaced; newBuilder copies the status, headers and the rest of the
        // response.
        return originalResponse.newBuilder()
                .body(new ProgressResponseBody(originalResponse.body(), listener))
                .build();
    }
}
