/*
 * Downloads an upgrade APK once per version. onStartCommand stores the upgrade info from the
 * "data" extra and derives the file name, then onHandleIntent on the worker thread starts
 * ApkDownloadTask unless the final file already exists. The task writes to the downloading path
 * given by getFilePath and calls onFinished. On success the file is renamed to the versioned path;
 * otherwise it is deleted. The service acts as its own DownloadCallback.
 */
package com.talroren.lbf.activity.tabpage

import android.app.IntentService
import android.content.Intent
import com.syreno.libs.download.DownloadCallback
import com.talroren.lbf.R
import com.talroren.lbf.bean.net.RespUpgradeVersion
import com.talroren.lbf.config.client.ClientInfo
import com.talroren.lbf.util.FileUtils
import com.talroren.lbf.util.ResourceUtils
import com.talroren.library.util.log.Logger
import java.io.File

/**
 * 下载APK的服务
 */
class UpdateApkService : IntentService("UpdateApkService"), DownloadCallback {

    /**
     * 保存的升级信息（下载地址、新版本版本号等）
     */
    private var versionInfo: RespUpgradeVersion? = null

    /**
     * APP文件名字
     */
    private var resourceName: String = ""

    override fun getUrl(): String? {
        return versionInfo?.downloadUrl
    }

    override fun getFilePath(): String {
        return ClientInfo.getAppDownloadingPath()
    }

    override fun onFinished(isSuccess: Boolean?) {
        // Receives the task's result on the main thread; the value is force-unwrapped.
        handleDownloadResult(isSuccess!!)
    }

    /**
     * The final, versioned path that the finished download is renamed to.
     */
    override fun getName(): String {
        return ClientInfo.getAppDownloadPath(resourceName)
    }

    override fun onHandleIntent(intent: Intent?) {
        //已经有文件
        if (FileUtils.isFileExists(getName())) {
            Logger.info(TAG, "文件已经存在.....")
        } else {
            Logger.info(TAG, "文件不存在，开启下载任务.....")
            ApkDownloadTask(this).execute()
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Must be set before super.onStartCommand queues the intent for onHandleIntent; otherwise
        // the URL and file name would still be empty.
        versionInfo = intent?.getSerializableExtra("data") as RespUpgradeVersion
        versionInfo?.let {
            // Example: a newVersion of 310 gives "310_lbf.apk".
            resourceName = "${it.newVersion}_lbf.apk"
        }
        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * 下载结果处理
     *
     * @param isSuccess 下载成功或失败
     */
    fun handleDownloadResult(isSuccess: Boolean) {
        if (isSuccess) {
            //下载成功，改文件名
            val oldFile = File(ClientInfo.getAppDownloadingPath())
            val newFile = File(ClientInfo.getAppDownloadPath(resourceName))
            // If the rename fails, the partial file is deleted, so a later start downloads again.
            if (oldFile.renameTo(newFile)) {
                Logger.info(TAG, "下载成功，地址是: ${ClientInfo.getAppDownloadPath(resourceName)}")
            } else {
                FileUtils.deleteFile(ClientInfo.getAppDownloadingPath())
            }
        } else {
            //下载失败，删除文件
            Logger.info(TAG, ResourceUtils.getString2(R.string.activity_down_web2))
            FileUtils.deleteFile(ClientInfo.getAppDownloadingPath())
        }
    }

    companion object {
        private const val TAG = "UpdateApkService"
    }
}
