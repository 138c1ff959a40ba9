package com.talroren.library.download.task;

/**
 * @aim 文件下载(或阅读)监听器
 */

public interface PdfLoadListener {

    /**
     * 下载完成：成功或失败
     * @param result 是否下载阅读成功
     */
    void onResult(Boolean result);

    /**
     * @return 待下载的文件地址
     */
    String getUrl();

    /**
     * @return 本地文件路径
     */
    String getFilePath();
}
