/*
 * Loads images from URLs or drawable resources into ImageViews through Picasso. Most public
 * methods are shortcuts that pass zeros for the options they lack and call loadUrlFull or
 * loadResourceFull, where zero means not set for placeholder, error, size and radius;
 * loadUrlWithPlaceholders builds its own request and applies placeholder and error without that
 * zero check. Every request decodes as RGB_565 and returns early on a null or empty URL, a zero
 * resource id or a null view.
 */
package com.talroren.lbf.util.image;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.talroren.lbf.application.ZApplication;
import com.talroren.lbf.util.transform.RoundCornerTransform;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public class ImageLoader {

    public static void loadUrl(String url, ImageView img) {
        loadUrlFull(url, img,0,0,0, 0, 0);
    }

    public static void load(String url, ImageView img) {
        loadUrl(url, img);
    }

    /**
     * The same resource serves as both placeholder and error image, and a positive radius in dp
     * rounds the corners.
     */
    public static void loadUrlWithPlaceholder(String url, ImageView img, int res, int radius) {
        loadUrlFull(url, img,res,res,0, 0, radius);
    }

    public static void loadResource(int resId, ImageView imageView) {
        loadResourceFull(resId, imageView,0,0,0, 0, 0);
    }

    public static void loadResourceResized(int resId, ImageView imageView, int width, int height) {
        loadResourceFull(resId, imageView,0,0,width, height, 0);
    }

    public static void loadUrlResized(String url, ImageView imageView, int width, int height) {
        loadUrlFull(url, imageView,0,0,width, height, 0);
    }

    public static void loadUrlWithPlaceholders(String url, int placeholderRes, int errorRes, ImageView imageView) {
        if(url==null||url.isEmpty()||imageView==null){
            return;
        }
        RequestCreator requestCreator = Picasso.with(ZApplication.getInstance2()).load(url);
        requestCreator.placeholder(placeholderRes);
        requestCreator.error(errorRes);
        // RGB_565 stores 2 bytes per pixel instead of 4 for ARGB_8888, halving bitmap memory but
        // dropping transparency.
        requestCreator.config(Bitmap.Config.RGB_565);
        requestCreator.into(imageView);
    }

    /**
     * Radius is passed as 0 here, so the image gets size, placeholder and error settings but no
     * rounding.
     */
    public static void loadUrlSizedRounded(String url, ImageView imageView, int placeholder, int error, int width, int height) {
        loadUrlFull(url, imageView,placeholder,error,width, height, 0);
    }
    public static void loadUrlFull(String url, ImageView imageView,int placeholder,int error ,int width, int height, int radius) {
        if(url==null||url.isEmpty()||imageView==null){
            return;
        }
        RequestCreator requestCreator = Picasso.with(ZApplication.getInstance2()).load(url);
        requestCreator.config(Bitmap.Config.RGB_565);
        if(placeholder!=0){
            requestCreator.placeholder(placeholder);
        }
        if(error!=0){
            requestCreator.error(error);
        }
        // Resizing needs both dimensions positive; a width of 100 with a height of 0 leaves the
        // image at its decoded size.
        if(width > 0 && height > 0) {
            requestCreator.resize(width, height);
        }
        // radius is in dp; RoundCornerTransform converts it to pixels and handles the value 9999
        // separately.
        if(radius > 0) {
            requestCreator.transform(new RoundCornerTransform(ZApplication.getInstance2(), radius));
        }
        requestCreator.into(imageView);
    }

    public static void loadResourceFull(int resId, ImageView img,int placeholder,int error ,int width, int height, int radius) {
        // Resource id 0 is not a valid resource, so it is treated as nothing to load.
        if(resId==0||img==null){
            return;
        }
        RequestCreator requestCreator = Picasso.with(ZApplication.getInstance2()).load(resId);
        requestCreator.config(Bitmap.Config.RGB_565);
        if(placeholder!=0){
            requestCreator.placeholder(placeholder);
        }else{
            // With no placeholder given, the resource itself is shown while the request runs, so
            // the view is not blank meanwhile.
            requestCreator.placeholder(resId);
        }
        if(error!=0){
            requestCreator.error(error);
        }
        if(width > 0 && height > 0) {
            requestCreator.resize(width, height);
        }
        if(radius > 0) {
            requestCreator.transform(new RoundCornerTransform(ZApplication.getInstance2(), radius));
        }
        requestCreator.into(img);
    }

    public static void loadResourceSizedRounded(int resId, ImageView imageView, int width, int height, int radius) {
        loadResourceFull(resId, imageView,0,0,width, height, radius);
    }


    public static void loadImage(String url, ImageView img) { loadUrl(url, img); }
    public static void loadImage(String url, int placeholderRes, int errorRes, ImageView img) {
        loadUrlWithPlaceholders(url, placeholderRes, errorRes, img);
    }
}
