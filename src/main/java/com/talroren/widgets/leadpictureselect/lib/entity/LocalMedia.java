/*
 * Describes one picked media item: its URI string, its MIME type and an optional compressed-file
 * path. It is Serializable, so it can be written into an Intent or a Bundle.
 */
package com.talroren.widgets.leadpictureselect.lib.entity;

import java.io.Serializable;

/**
 * 选中的一个媒体文件
 */
public class LocalMedia implements Serializable {
    private String path;
    private String compressPath;
    private String mimeType;
    private long duration;
    /**
     * Kept in step with compressPath by setCompressPath: it is true exactly when the path last set
     * was non-null.
     */
    private boolean compressed;

    public LocalMedia(String path, String mimeType) {
        this.path = path;
        this.mimeType = mimeType;
    }

    public String getPath() {
        return path;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
        this.compressed = compressPath != null;
    }

    public boolean isCompressed() {
        return compressed;
    }

    public String getMimeType() {
        return mimeType;
    }

    public String getPictureType() {
        return mimeType;
    }

    /**
     * Computed from mimeType on every call, so a null type reports image.
     */
    public int getMediaType() {
        return com.talroren.widgets.leadpictureselect.lib.config.PictureConfig.getMediaType(mimeType);
    }

    public long getDuration() {
        return duration;
    }
}
