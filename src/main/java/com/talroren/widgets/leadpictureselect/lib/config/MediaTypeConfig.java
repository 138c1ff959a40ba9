package com.talroren.widgets.leadpictureselect.lib.config;

/**
 * 媒体类型（同PictureConfig）
 */
public class MediaTypeConfig extends PictureConfig {
}
