/*
 * Passes the url and target view straight to ImageLoader.loadUrl.
 */
package com.talroren.lbf.util.image;

import android.widget.ImageView;

/**
 * 按地址加载网络图片
 */
public class ImageLoadUtil {

    public static void loadImage(String url, ImageView imageView) {
        ImageLoader.loadUrl(url, imageView);
    }
}
