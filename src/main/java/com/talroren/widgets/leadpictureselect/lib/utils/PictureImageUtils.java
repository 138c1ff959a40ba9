/*
 * Places one drawable on a chosen side of a TextView by forwarding to
 * ViewUtils.setTextViewDrawable, which clears the other three sides.
 */
package com.talroren.widgets.leadpictureselect.lib.utils;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

/**
 * 图片列表里文字左侧的小图标
 */
public class PictureImageUtils {

    /**
     * @param index 0 左、1 上、2 右、3 下
     */
    public static void setTextDrawable(TextView textView, Drawable drawable, int index) {
        ViewUtils.setTextViewDrawable(textView, drawable, index);
    }
}
