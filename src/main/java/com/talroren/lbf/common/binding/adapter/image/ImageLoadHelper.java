/*
 * Picks resource or network loading for a binding, passing width, height and corner radius through
 * to ImageLoader.
 */
package com.talroren.lbf.common.binding.adapter.image;

import android.widget.ImageView;

import com.talroren.lbf.util.image.ImageLoader;

/**
 * 数据绑定用的图片加载：有 url 时加载网络图（res 作占位/失败图），否则显示资源图 res
 */
public class ImageLoadHelper {

    public static void loadImage(ImageView view, String url, int res, int width, int height, int radius) {
        // Null and empty urls both count as absent. A string of only spaces does not, and goes to
        // loadUrlFull.
        if (url == null || url.isEmpty()) {
            ImageLoader.loadResourceFull(res, view, 0, 0, width, height, radius);
        } else {
            ImageLoader.loadUrlFull(url, view, res, res, width, height, radius);
        }
    }
}
