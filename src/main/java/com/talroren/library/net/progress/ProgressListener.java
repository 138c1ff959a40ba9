/*
 * Callback for download progress: bytes read so far, the body's declared length, and whether the
 * end of the body was reached.
 */
package com.talroren.library.net.progress;

public interface ProgressListener {
    void onProgress(long progress, long total, boolean done);
}
