/*
 * Downloads a URL to a local file with the shared client from HttpClientHolder. The request is
 * enqueued, so the body is read and written to localPath on an OkHttp worker thread. Each enqueued
 * call ends in finish, which reports the outcome to the optional DownloadCallback on the main
 * thread. A non-2xx status and a network failure both report false, with the same path.
 */
package com.talroren.library.download;

import android.os.Handler;
import android.os.Looper;

import com.talroren.library.data.net.HttpClientHolder;
import com.talroren.library.util.log.Logger;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

/**
 * @aim 下载器
 */

public class Downloader {

    private static final String TAG = "b";


    /**
     * 下载
     * @param urlStr  待下载的地址
     * @param localPath 本地保存路径
     */
    public static void download(final String urlStr, final String localPath, final DownloadCallback callback) {
        Logger.d(TAG, "start down " + urlStr);
        Request request = new Request.Builder()
                .url(urlStr)
                .build();
        Call call = HttpClientHolder.getClient().newCall(request);

        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Logger.e(TAG, "onFailure", e);
                finish(false);
            }

            @Override
            public void onResponse(Call call, Response responseForReader) throws IOException {

                // Only 2xx responses are written. The body is copied in 2048-byte chunks until
                // read returns -1 at end of stream, creating or overwriting the file at localPath.
                if (responseForReader.isSuccessful()) {
                    InputStream inputStream = responseForReader.body().byteStream();
                    FileOutputStream fileOutputStream = new FileOutputStream(localPath);
                    byte[] bytes = new byte[2048];
                    int len = 0;
                    while ((len = inputStream.read(bytes)) != -1) {
                        fileOutputStream.write(bytes, 0, len);
                    }
                    fileOutputStream.flush();
                    fileOutputStream.close();
                    inputStream.close();
                    // Closing the response releases its connection back to the client.
                    responseForReader.close();
                    finish(true);
                } else {
                    finish(false);
                }
            }

            // Shared exit for the failure and response paths; when the callback is null the
            // outcome is only logged.
            private void finish(boolean isSuccess) {
                Logger.d(TAG, "end down ");
                if (callback != null) {
                    // Hands the result to the main thread, where the callback can show dialogs
                    // and toasts, so this worker thread returns to OkHttp's pool.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onFinished(isSuccess, localPath);
                        }
                    });
                }
            }

        });
    }


}
