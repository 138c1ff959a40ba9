/*
 * Loads images into ImageViews through Picasso, using the application instance as context and
 * RGB_565 decoding. Every overload leads to one of three builders. loadWithOptions handles URLs
 * with optional resize and center crop, and loadWithPlaceholder handles URLs with placeholder and
 * error images. loadResourceWithOptions handles drawable resource ids. A resource id of 0 or a
 * non-positive width or height means "not set". A null or empty URL or a null view returns without
 * loading.
 */
package com.talroren.library.image;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.talroren.library.application.BaseApplication;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

/**
 * @aim 封面图加载
 */

public class CoverImageLoader {

    /**
     * Plain URL load with no placeholder, error image, resize or crop.
     */
    public static void load(String url, ImageView imgView) {
        loadWithOptions(url, imgView, 0, 0, 0, 0, false);
    }

    public static void loadResource(int rid, ImageView imgView) {
        loadResourceWithOptions(rid, imgView, 0, 0, 0, 0, false);
    }

    public static void load(String url, int placeholderResId, int errorResId, ImageView imgView) {
        loadWithPlaceholder(url, placeholderResId, errorResId, imgView);
    }

    public static void loadWithPlaceholder(String url, int placeholderResId, int errorResId, ImageView imgView) {
        if ((url == null) || (url.isEmpty()) || (imgView == null)) {
            return;
        }
        RequestCreator creator = Picasso.with(BaseApplication.getInstance()).load(url);
        if (placeholderResId != 0) {
            creator.placeholder(placeholderResId);
        }
        if (errorResId != 0) {
            creator.error(errorResId);
        }
        // RGB_565 uses two bytes per pixel instead of four, halving bitmap memory but dropping the
        // alpha channel.
        creator.config(Bitmap.Config.RGB_565);
        creator.into(imgView);
    }

    /**
     * 加载
     *
     * @param url
     * @param imgView
     * @param placeholderResId 站位图
     * @param errorResId       错误图
     * @param width
     * @param height
     * @param centerCrop       居中裁剪
     */
    public static void loadWithOptions(String url, ImageView imgView, int placeholderResId, int errorResId, int width, int height, boolean centerCrop) {
        if ((url == null) || (url.isEmpty()) || (imgView == null)) {
            return;
        }
        RequestCreator creator = Picasso.with(BaseApplication.getInstance()).load(url);
        creator.config(Bitmap.Config.RGB_565);
        if (placeholderResId != 0) {
            creator.placeholder(placeholderResId);
        }
        if (errorResId != 0) {
            creator.error(errorResId);
        }
        // Resizing happens only when both sides are positive; e.g. width 200 with height 0 loads
        // without any resize.
        if (width > 0 && height > 0) {
            creator.resize(width, height);
        }
        if (centerCrop) {
            creator.centerCrop();
        }
        creator.into(imgView);
    }

    public static void loadResourceWithOptions(int rid, ImageView imgView, int placeholderResId, int errorResId, int width, int height, boolean centerCrop) {
        if ((rid == 0) || (imgView == null)) {
            return;
        }
        RequestCreator creator = Picasso.with(BaseApplication.getInstance()).load(rid);
        creator.config(Bitmap.Config.RGB_565);
        if (placeholderResId != 0) {
            creator.placeholder(placeholderResId);
        } else {
            // With no explicit placeholder, the resource itself serves as the placeholder, so it
            // shows at once while Picasso processes the request.
            creator.placeholder(rid);
        }
        if (errorResId != 0) {
            creator.error(errorResId);
        }
        if (width > 0 && height > 0) {
            creator.resize(width, height);
        }
        if (centerCrop) {
            creator.centerCrop();
        }
        creator.into(imgView);
    }

    public static void loadUrl(String url, ImageView imgView) { load(url, imgView); }
    public static void loadImage(String url, int placeholderResId, int errorResId, ImageView imgView) {
        loadWithPlaceholder(url, placeholderResId, errorResId, imgView);
    }
    public static void loadUrlWithPlaceholders(String url, int placeholderResId, int errorResId, ImageView imgView) {
        loadWithPlaceholder(url, placeholderResId, errorResId, imgView);
    }
}
