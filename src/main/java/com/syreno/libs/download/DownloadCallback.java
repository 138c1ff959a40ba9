/*
 * Supplies a download's URL, target file path and name, and receives its outcome.
 */
package com.syreno.libs.download;

public interface DownloadCallback {
    String getUrl();
    void onFinished(Boolean flag);
    String getFilePath();
    String getName();
}
