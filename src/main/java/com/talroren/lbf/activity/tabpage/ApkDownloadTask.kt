/*
 * Downloads a file from the callback's URL with OkHttp on the AsyncTask background thread, streams
 * the body into the callback's file path, and reports success back to the callback on the main
 * thread. A network interceptor feeds bytes read into onProgress, which publishes a percentage.
 * The client and call are kept in fields so that onCancelled can abort the request that is in
 * flight.
 */
package com.talroren.lbf.activity.tabpage

import android.os.AsyncTask
import com.syreno.libs.download.DownloadCallback
import com.syreno.libs.download.DownloadTask
import com.syreno.libs.download.progress.ProgressInterceptor
import com.syreno.libs.download.progress.ProgressListener
import com.talroren.library.util.log.Logger
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.concurrent.TimeUnit

/**
 * APK 下载任务
 *
 * @param appListener 下载完成后的回调
 */
class ApkDownloadTask(private val appListener: DownloadCallback) : AsyncTask<Void, Int, Boolean>(), ProgressListener {

    /**
     *  请求管理类
     */
    private var client: OkHttpClient? = null

    /**
     * 请求调用抽象类
     */
    private var call: Call? = null

    override fun doInBackground(vararg params: Void?): Boolean? {
        Logger.info(TAG, "down start ${appListener.url}")
        // The result stays false unless the response is successful and the whole body is written;
        // any exception is only logged.
        var success = false
        var response: Response? = null
        try {
            val request: Request = Request.Builder().url(appListener.url!!).build()
            // A new client is built for each run, and its progress interceptor reports to this
            // task.
            client = OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .addNetworkInterceptor(ProgressInterceptor(this))
                    .build()
            call = client!!.newCall(request)
            response = call!!.execute()
            if (response.isSuccessful) {
                success = writeResponseToFile(response)
            }
        } catch (e: Exception) {
            Logger.error(TAG, "", e)
        } finally {
            // Runs on every path, after the body has been copied or the request has failed.
            response?.close()
        }
        return success
    }

    /**
     * Runs on the main thread after cancel(); if the call has not been created yet, nothing is
     * aborted. AsyncTask skips onPostExecute for a cancelled task, so the callback is not told.
     */
    override fun onCancelled() {
        super.onCancelled()
        //cancel the operation when the asyncTask is canceld
        if (call != null) {
            Logger.info(TAG, "down cancel ${appListener.url}")
            call!!.cancel()
        }
    }

    override fun onPostExecute(result: Boolean?) {
        super.onPostExecute(result)
        //结束时，调用监听回调
        Logger.info(TAG, "down end ${appListener.filePath}")
        appListener.onFinished(result)
    }

    /**
     * Example: 512 of 2048 bytes gives 100 * 512 / 2048 = 25. Multiplying first keeps the integer
     * division from dropping to 0.
     */
    override fun onProgress(bytesRead: Long, contentLength: Long, done: Boolean) {
        //按百分比发布下载进度
        publishProgress((100 * bytesRead / contentLength).toInt())
    }

    private fun writeResponseToFile(response: Response): Boolean {
        var inputStream: InputStream? = null
        var bis: BufferedInputStream? = null
        var fos: FileOutputStream? = null
        var bos: BufferedOutputStream? = null
        return try {
            inputStream = response.body()!!.byteStream()
            bis = BufferedInputStream(inputStream)
            fos = FileOutputStream(appListener.filePath)
            bos = BufferedOutputStream(fos)
            // c starts at 0, so the first write copies nothing. When read returns -1 at the end of
            // the stream, the loop stops before that value is ever written.
            val b = ByteArray(1024)
            var c = 0
            while (c != -1) {
                bos.write(b, 0, c)
                c = bis.read(b)
            }
            bos.flush()
            fos.flush()
            // True only after the whole stream has been copied and flushed.
            true
        } catch (ex: IOException) {
            Logger.error(TAG, "writeFile", ex)
            false
        } finally {
            // An error while closing is only logged and doesn't change the value already returned.
            try {
                bos?.close()
                fos?.close()
                bis?.close()
                inputStream?.close()
            } catch (ex: IOException) {
                Logger.error(TAG, "", ex)
            }
        }
    }

    companion object {
        /**
         * The tag takes the class name of DownloadTask, not of this class.
         */
        private val TAG: String = DownloadTask::class.java.simpleName
    }
}
