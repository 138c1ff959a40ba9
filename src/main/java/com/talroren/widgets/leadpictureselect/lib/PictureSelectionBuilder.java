/*
 * Builder that stores selection options through chained setters and, in forResult, builds a system
 * intent. It uses a capture intent when camera is set, and otherwise a content picker for the
 * selector's MIME type. Several setters are aliases that write the same field, so the last call
 * among them wins.
 */
package com.talroren.widgets.leadpictureselect.lib;

import android.content.Intent;
import android.provider.MediaStore;

/**
 * 选择参数；forResult以给定请求码启动系统相册或相机
 */
public class PictureSelectionBuilder {
    private final PictureSelector selector;
    private final int mediaType;
    private final boolean camera;
    /**
     * Defaults: up to 9 items, no minimum, and 4 columns.
     */
    private int maxSelectNum = 9;
    private int minSelectNum = 0;
    // 1 单选，2 多选
    private int selectionMode = 2;
    private int spanCount = 4;
    private boolean compress;
    private int compressMode;
    private int compressSize;
    private int videoQuality;

    /**
     * Package-private, so instances come from PictureSelector, which supplies the media type and
     * whether to use the camera.
     */
    PictureSelectionBuilder(PictureSelector selector, int mediaType, boolean camera) {
        this.selector = selector;
        this.mediaType = mediaType;
        this.camera = camera;
    }

    public PictureSelectionBuilder maxSelectNum(int num) {
        maxSelectNum = num;
        return this;
    }

    public PictureSelectionBuilder setMaxSelectNum(int num) {
        return maxSelectNum(num);
    }

    public PictureSelectionBuilder minSelectNum(int num) {
        minSelectNum = num;
        return this;
    }

    public PictureSelectionBuilder setMinSelectNum(int num) {
        return minSelectNum(num);
    }

    public PictureSelectionBuilder selectionMode(int mode) {
        selectionMode = mode;
        return this;
    }

    public PictureSelectionBuilder setSelectionMode(int mode) {
        return selectionMode(mode);
    }

    public PictureSelectionBuilder imageSpanCount(int count) {
        spanCount = count;
        return this;
    }

    public PictureSelectionBuilder setSpanCount(int count) {
        return imageSpanCount(count);
    }

    public PictureSelectionBuilder compress(boolean compress) {
        this.compress = compress;
        return this;
    }

    public PictureSelectionBuilder compressMode(int mode) {
        compressMode = mode;
        return this;
    }

    /**
     * 压缩目标大小(KB)
     */
    public PictureSelectionBuilder compressSize(int kb) {
        compressSize = kb;
        return this;
    }

    /**
     * minimumCompressSize and originalSizeLimit both write compressSize, so whichever of the three
     * is called last decides the value.
     */
    public PictureSelectionBuilder minimumCompressSize(int kb) {
        return compressSize(kb);
    }

    public PictureSelectionBuilder originalSizeLimit(int kb) {
        return compressSize(kb);
    }

    public PictureSelectionBuilder videoQuality(int quality) {
        videoQuality = quality;
        return this;
    }

    public void forResult(int requestCode) {
        Intent intent;
        if (camera) {
            // The video type picks video capture; any other type takes a still photo.
            intent = new Intent(mediaType == com.talroren.widgets.leadpictureselect.lib.config.PictureConfig.TYPE_VIDEO
                    ? MediaStore.ACTION_VIDEO_CAPTURE : MediaStore.ACTION_IMAGE_CAPTURE);
        } else {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType(PictureSelector.mimeOf(mediaType));
            // Multiple selection is requested only in mode 2 with a limit above 1, so mode 2 with
            // maxSelectNum 1 gives a single pick.
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, selectionMode == 2 && maxSelectNum > 1);
        }
        // The result comes back to the selector's activity with this request code.
        selector.activity.startActivityForResult(intent, requestCode);
    }
}
