package com.syreno.libs.download.progress;

/**
 * 进度监听器
 *
 */
public interface ProgressListener {
    /**
     * 进度监听
     *
     * @param progress 当前进度
     * @param total    总大小
     * @param done     是否完成
     */
    void onProgress(long progress, long total, boolean done);
}
