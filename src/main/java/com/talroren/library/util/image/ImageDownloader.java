/*
 * Adapts the Downloader callback to this package's DownloadCallback, passing the success flag and
 * the absolute path through unchanged.
 */
package com.talroren.library.util.image;

import com.talroren.library.download.Downloader;

/**
 * 下载图片到 localPath，结果交给 DownloadCallback。
 */
public class ImageDownloader {

    public static void download(String url, String localPath, final DownloadCallback callback) {
        Downloader.download(url, localPath, new com.talroren.library.download.DownloadCallback() {
            @Override
            public void onFinished(boolean isSuccess, String fileAbsolutePath) {
                // The callback is dereferenced here, inside the completion, not at call time, so a
                // null callback fails only when the download reports back.
                callback.onResult(isSuccess, fileAbsolutePath);
            }
        });
    }
}
