/*
 * Holds the integer media-type codes and maps a MIME type string to one of them; getMediaType
 * carries the logic and the other lookups forward to it.
 */
package com.talroren.widgets.leadpictureselect.lib.config;

/**
 * 媒体类型：1 图片、2 视频、3 音频
 */
public class PictureConfig {
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 2;
    public static final int TYPE_AUDIO = 3;

    public static int ofImage() {
        return TYPE_IMAGE;
    }

    public static int audioType() {
        return TYPE_AUDIO;
    }

    /**
     * 由MIME类型（如"image/jpeg"）得出媒体类型
     */
    public static int getMediaType(String mimeType) {
        // Null, and any MIME type not starting with video or audio, falls back to image, so
        // application/pdf gives 1; the prefix test is case-sensitive.
        if (mimeType == null) {
            return TYPE_IMAGE;
        }
        if (mimeType.startsWith("video")) {
            return TYPE_VIDEO;
        }
        if (mimeType.startsWith("audio")) {
            return TYPE_AUDIO;
        }
        return TYPE_IMAGE;
    }

    public static int mediaType(String mimeType) {
        return getMediaType(mimeType);
    }

    public static int mediaTypeOf(String mimeType) {
        return getMediaType(mimeType);
    }
}
