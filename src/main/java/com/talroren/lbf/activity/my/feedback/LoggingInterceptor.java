/*
 * OkHttp interceptor that logs each request's URL, method, headers and body under the
 * NetWorkLogger tag, then logs the body of successful responses. intercept runs the request
 * logging, passes the request on through chain.proceed, logs the reply, and returns the response
 * unchanged.
 */
package com.talroren.lbf.activity.my.feedback;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.Util;

import okio.Buffer;
import okio.BufferedSource;

import com.talroren.library.util.log.Logger;

/**
  * 功能描述: 图片上传请求数据打印
  */
public class LoggingInterceptor implements Interceptor {
    private void logRequest(Request request) {
        if (request == null) {
            return;
        }
        Logger.info("NetWorkLogger", "Url   : " + request.url().url().toString());
        Logger.info("NetWorkLogger", "Method: " + request.method());
        Logger.info("NetWorkLogger", "Heads : " + request.headers());
        RequestBody requestBody = request.body();
        if (requestBody == null) {
            return;
        }
        try {
            // The body is written into a separate in-memory buffer so it can be read as text for
            // the log.
            final Buffer buffer = new Buffer();
            requestBody.writeTo(buffer);
            Charset charset = requestBody.contentType().charset();
            // Uses the charset from the content type, falling back to UTF-8 when the content type
            // names none.
            charset = charset == null ? Charset.forName("utf-8") : charset;
            Logger.info("NetWorkLogger", "Params: " + buffer.readString(charset));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        logRequest(request);
        Response response = chain.proceed(request);
        logResponse(response);
        return response;
    }

    private void logResponse(Response response) {
        if (response == null) {
            return;
        }
        // Failed responses are not logged.
        if (!response.isSuccessful()) {
            return;
        }
        ResponseBody responseBody = response.body();
        long contentLength = responseBody.contentLength();
        BufferedSource source = responseBody.source();
        try {
            //Buffer the entire body.
            source.request(Long.MAX_VALUE);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Reading from a clone leaves the source buffer intact, so the caller can still consume
        // the body afterwards.
        Buffer buffer = source.buffer();
        Charset charset = Util.UTF_8;
        MediaType contentType = responseBody.contentType();
        if (contentType != null) {
            charset = contentType.charset(charset);
        }
        // A length of zero skips logging. An unknown length (-1) still logs.
        if (contentLength != 0) {
            Logger.info("NetWorkLogger", "Response: " + buffer.clone().readString(charset));
        }
    }
}
