package com.talroren.widgets.leadpictureselect.lib.config;

/**
 * 媒体类型（同PictureConfig）
 */
public class PictureMimeType extends PictureConfig {
}
