/*
 * Response body that delegates length and type to the wrapped body but routes reads through a
 * counting source, calling the listener after each read.
 */
package com.syreno.libs.download.progress;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

/**
 * 响应体进度的跟踪处理
 */
public class ProgressResponseBody extends ResponseBody {
    private final ResponseBody responseBody;
    private final ProgressListener listener;
    private BufferedSource bufferedSource;

    public ProgressResponseBody(ResponseBody responseBody, ProgressListener listener) {
        this.responseBody = responseBody;
        this.listener = listener;
    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    /**
     * Built once and cached, so every caller reads through the same counter and the running total
     * is never reset.
     */
    @Override
    public BufferedSource source() {
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(wrapSource(responseBody.source()));
        }
        return bufferedSource;
    }

    private Source wrapSource(Source source) {
        return new ForwardingSource(source) {
            long bytesRead = 0;

            // A read of -1 adds nothing and reports done; otherwise bytes accumulate, so reads of
            // 8192 then 4000 report 8192 then 12192. The total passed on may be -1 when the length
            // is unknown.
            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                long val = super.read(sink, byteCount);
                bytesRead += val != -1 ? val : 0;
                listener.onProgress(bytesRead, responseBody.contentLength(), val == -1);
                return val;
            }
        };
    }
}
