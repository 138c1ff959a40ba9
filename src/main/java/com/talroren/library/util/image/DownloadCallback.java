/*
 * One callback: whether the download finished, and the local file path.
 */
package com.talroren.library.util.image;

/**
 * 图片下载结果。
 */
public interface DownloadCallback {

    void onResult(boolean isFinishDownload, String path);
}
