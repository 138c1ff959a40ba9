package com.talroren.library.download;

/**
 * @aim 下载回调
 */
public interface DownloadCallback {

    /**
     * 结束
     * @param isSuccess 是否成功
     * @param fileAbsolutePath 文件绝对路径
     */
    void onFinished(boolean isSuccess, String fileAbsolutePath);
}
