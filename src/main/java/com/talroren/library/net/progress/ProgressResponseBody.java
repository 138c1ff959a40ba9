/*
 * Wraps a response body, passing content type and length through from the wrapped body while
 * counting the bytes read. It reports each read to a ProgressListener. Progress is reported only
 * as the consumer pulls bytes from source(), not as the network delivers them.
 */
package com.talroren.library.net.progress;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

public class ProgressResponseBody extends ResponseBody {
    private final ResponseBody responseBody;
    private final ProgressListener listener;
    private BufferedSource bufferedSource;

    public ProgressResponseBody(ResponseBody responseBody, ProgressListener listener) {
        this.responseBody = responseBody;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    public BufferedSource source() {
        // Built once and reused, so repeated source() calls share one running byte count.
        if (null == bufferedSource) {
            bufferedSource = Okio.buffer(wrapSource(responseBody.source()));
        }
        return bufferedSource;
    }

    private Source wrapSource(Source source) {
        return new ForwardingSource(source) {
            //当前读取字节数
            long totalBytes = 0L;

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                long bytesRead = super.read(sink, byteCount);
                // A read of -1 means end of stream and adds nothing to the total. For example, a
                // 1000-byte body read as 600 then 400 reports (600,1000,false), then
                // (1000,1000,false), then (1000,1000,true). The total argument is -1 when OkHttp
                // doesn't know the length.
                totalBytes += bytesRead != -1 ? bytesRead : 0;
                //收到进度
                listener.onProgress(totalBytes, responseBody.contentLength(), bytesRead == -1);
                return bytesRead;
            }
        };
    }
}
