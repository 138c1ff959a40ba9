package com.syreno.libs.download;

/**
 * 下载结束回调
 */
public interface DownloadListener {

    /**
     * @param success 是否成功
     * @param path    本地文件路径
     */
    void onComplete(boolean success, String path);
}
