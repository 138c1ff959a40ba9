package com.talroren.lbf.util.image;

import android.widget.ImageView;

/**
 * 按地址加载网络图片（同 ImageLoadUtil）
 */
public class ImageLoadUtils extends ImageLoadUtil {
}
