/*
 * Downloads one URL to a file on a background thread while driving a progress bar. The OkHttp
 * client gets a network interceptor that wraps the response body, so every read reports the bytes
 * so far to onProgress. onProgress converts them to a percentage and publishes it for
 * onProgressUpdate on the UI thread. The callback supplies the URL and path and is told the
 * boolean result after the task ends normally.
 */
package com.syreno.libs.download;

import android.os.AsyncTask;
import android.widget.ProgressBar;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import com.talroren.library.download.task.PdfLoadTask;
import com.talroren.library.util.log.Logger;
import com.syreno.libs.download.progress.ProgressInterceptor;
import com.syreno.libs.download.progress.ProgressListener;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadTask extends AsyncTask<Void, Integer, Boolean> implements ProgressListener {
    /**
     * Log tag taken from PdfLoadTask's simple name, so entries from this class appear under that
     * tag.
     */
    private static final String logTag = PdfLoadTask.class.getSimpleName();
    private ProgressBar progressBar = null;
    private DownloadCallback callback = null;

    private OkHttpClient client = null;
    private Call call = null;

    public DownloadTask(ProgressBar progressBar, DownloadCallback callback) {
        this.progressBar = progressBar;
        this.callback = callback;
    }

    /**
     * Returns true only when the response is successful and writeFile copies the whole body. Any
     * exception, including one caused by cancellation, yields false, and the response is closed in
     * every case.
     */
    @Override
    protected Boolean doInBackground(Void... params) {
        Logger.debug(logTag, "down start " + callback.getUrl());
        boolean rtnVal = false;
        Response response = null;
        try {
            Request request = new Request.Builder().url(callback.getUrl()).build();
            client = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .addNetworkInterceptor(new ProgressInterceptor(this))
                    .build();
            call = client.newCall(request);
            response = call.execute();
            if (response.isSuccessful()) {
                rtnVal = writeFile(response);
            }
        } catch (Exception ex) {
            Logger.error(logTag, "", ex);
        } finally {
            if (response != null) {
                response.close();
            }
        }
        return rtnVal;
    }

    /**
     * Cancelling the in-flight call makes execute or a pending read fail. AsyncTask then skips
     * onPostExecute, so callback.onFinished is not called for a cancelled task.
     */
    @Override
    protected void onCancelled() {
        super.onCancelled();
        if (call != null) {
            Logger.debug(logTag, "down cancel " + callback.getUrl());
            call.cancel();
        }
    }

    /**
     * A max of 100 matches the percentage computed in onProgress.
     */
    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        progressBar.setMax(100);
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        super.onProgressUpdate(values);
        progressBar.setProgress(values[0]);
    }

    @Override
    protected void onPostExecute(Boolean aBoolean) {
        super.onPostExecute(aBoolean);
        Logger.debug(logTag, "down end " + callback.getName());
        callback.onFinished(aBoolean);
    }

    /**
     * Runs on the reading thread. Multiplying as long avoids int overflow: 512000 bytes of 2048000
     * gives 51200000 / 2048000 = 25. A total of zero or less, such as an unknown length, publishes
     * nothing.
     */
    @Override
    public void onProgress(long progress, long total, boolean done) {
        if (total > 0) {
            publishProgress((int) ((progress * 100) / total));
        }
    }

    /**
     * Copies the body in 1024-byte chunks to the callback's path and returns true after flushing;
     * an IOException returns false. Streams are closed outermost first.
     */
    private boolean writeFile(Response response) {
        InputStream in = null;
        BufferedInputStream bis = null;
        FileOutputStream fileOut = null;
        BufferedOutputStream bos = null;
        try {
            in = response.body().byteStream();
            bis = new BufferedInputStream(in);
            fileOut = new FileOutputStream(callback.getFilePath());
            bos = new BufferedOutputStream(fileOut);
            byte[] buf = new byte[1024];
            int len;
            while ((len = bis.read(buf)) != -1) {
                bos.write(buf, 0, len);
            }
            bos.flush();
            fileOut.flush();
            return true;
        } catch (IOException e) {
            Logger.error(logTag, "writeFile", e);
        } finally {
            try {
                if (bos != null) {
                    bos.close();
                }

                if (fileOut != null) {
                    fileOut.close();
                }

                if (bis != null) {
                    bis.close();
                }

                if (in != null) {
                    in.close();
                }
            } catch (IOException e) {
                Logger.error(logTag, "", e);
            }
        }

        return false;
    }
}
