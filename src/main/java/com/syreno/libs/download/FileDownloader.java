/*
 * Downloads a URL to a local path through Downloader. The outcome is passed back through a
 * DownloadListener when the download finishes.
 */
package com.syreno.libs.download;

import com.talroren.library.download.DownloadCallback;
import com.talroren.library.download.Downloader;

/**
 * 下载文件到本地路径
 */
public class FileDownloader {

    public static void download(String url, String localPath, final DownloadListener listener) {
        Downloader.download(url, localPath, new DownloadCallback() {
            @Override
            public void onFinished(boolean isSuccess, String fileAbsolutePath) {
                // A null listener is allowed, and the result is then dropped. The path passed on
                // is the one Downloader reports, not localPath.
                if (listener != null) {
                    listener.onComplete(isSuccess, fileAbsolutePath);
                }
            }
        });
    }
}
