/*
 * Downloads the file named by a PdfLoadListener on an AsyncTask background thread while driving a
 * ProgressBar. doInBackground builds its own OkHttp client with a ProgressInterceptor that reports
 * back to this task through onProgress. onProgress publishes a percentage, and onProgressUpdate
 * sets the bar on the UI thread. The body is copied to the listener's file path, and onPostExecute
 * passes the boolean result to the listener. The call is kept in a field so onCancelled can cancel
 * it.
 */
package com.talroren.library.download.task;

import android.os.AsyncTask;
import android.widget.ProgressBar;

import com.talroren.library.net.progress.ProgressInterceptor;
import com.talroren.library.net.progress.ProgressListener;
import com.talroren.library.util.log.Logger;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * @aim 下载(或阅读)
 */

public class PdfLoadTask extends AsyncTask<Void, Integer, Boolean> implements ProgressListener {

    private static final String TAG = PdfLoadTask.class.getSimpleName();
    /**
     * 下载进度条
     */
    private ProgressBar progressBar = null;
    /**
     * Supplies both the URL and the target path and receives the result. It must be non-null,
     * because the background, cancel and post-execute steps all dereference it.
     */
    private PdfLoadListener callback = null;
    private OkHttpClient client = null;
    private Call call = null;

    public PdfLoadTask(ProgressBar progressBar, PdfLoadListener callback) {
        this.progressBar = progressBar;
        this.callback = callback;
    }


    @Override
    protected Boolean doInBackground(Void... params) {
        Logger.d(TAG, "down start " + callback.getUrl());
        Response response = null;
        boolean isSuccess = false;
        try {
            Request request = new Request.Builder().url(callback.getUrl()).build();

            // Each run builds a fresh client, so the progress interceptor is bound to this task.
            // Timeouts are 30 s to connect and 60 s for each read and write.
            client = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .addNetworkInterceptor(new ProgressInterceptor(this))
                    .build();
            call = client.newCall(request);
            response = call.execute();

            // A non-2xx status leaves isSuccess false. Any exception is logged and the method
            // falls through to return false. The finally block closes the response on every path.
            if (response.isSuccessful()) {
                isSuccess = downloadFile(response);
            }
            return isSuccess;
        } catch (Exception e) {
            Logger.e(TAG, "", e);
        } finally {
            if (response != null) {
                response.close();
            }
        }
        return isSuccess;
    }

    /**
     * @aim called after doInBackground() method
     */
    @Override
    protected void onCancelled() {
        super.onCancelled();
        if (call != null) {
            Logger.d(TAG, "down cancel " + callback.getUrl());
            call.cancel();
        }
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // The bar's range is set to 0–100 on the UI thread before the background work starts,
        // matching the percentages from onProgress.
        progressBar.setMax(100);
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        super.onProgressUpdate(values);
        progressBar.setProgress(values[0]);
    }

    @Override
    protected void onPostExecute(Boolean result) {
        super.onPostExecute(result);
        Logger.d(TAG, "down end " + callback.getFilePath());
        callback.onResult(result);
    }

    @Override
    public void onProgress(long hasReadLen, long contentLength, boolean done) {
        // Turns bytes read into a whole percentage: 512 of 2048 bytes gives 100*512/2048 = 25. The
        // multiplication is done in long before dividing, so only the final division truncates.
        publishProgress((int) (100 * hasReadLen / contentLength));
    }


    /**
     * Copies the response body to the listener's file path through buffered streams in 1024-byte
     * chunks. Returns true only after the whole stream has been written and flushed; an
     * IOException is logged and yields false.
     */
    private boolean downloadFile(Response responseForReader) {
        BufferedOutputStream bos = null;
        FileOutputStream fos = null;
        BufferedInputStream bis = null;
        InputStream inputStream = null;

        try {
            inputStream = responseForReader.body().byteStream();// 获取自流。
            bis = new BufferedInputStream(inputStream);// 输入流
            fos = new FileOutputStream(callback.getFilePath());
            bos = new BufferedOutputStream(fos);
            byte[] buffer = new byte[1024];
            int c;
            while ((c = bis.read(buffer)) != -1) {
                bos.write(buffer, 0, c);
            }
            bos.flush();
            fos.flush();
            return true;
        } catch (IOException e) {
            Logger.e(TAG, "writeFile", e);
        } finally {
            // Closes the streams output first, then input, whether or not the copy succeeded.
            try {
                if (bos != null) {
                    bos.close();
                }
                if (fos != null) {
                    fos.close();
                }
                if (bis != null) {
                    bis.close();
                }
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException e) {
                Logger.e(TAG, "", e);
            }
        }
        return false;
    }

}
