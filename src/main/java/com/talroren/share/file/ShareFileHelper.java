/*
 * Writes images to files and shows Base64 images. Base64 input goes through decode, which drops
 * any data-URI prefix, and bitmaps are encoded by saveBitmap. Every save ends in writeFile, which
 * creates folders, writes the bytes and asks the media scanner to index the file. Failures come
 * back as false or null instead of exceptions.
 */
package com.talroren.share.file;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 分享用的图片文件：保存Base64图片、资源图片、截取View，显示Base64图片
 */
public class ShareFileHelper {

    /** Base64图片写入path并通知图库，成功返回true */
    public static boolean saveBase64Image(Context context, String path, String base64) {
        try {
            // Base64.decode throws IllegalArgumentException on malformed input, which is caught
            // below. File errors come back as false from writeFile.
            return writeFile(context, path, decode(base64));
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    /** 资源图片以PNG写入path并通知图库，成功返回true */
    public static boolean saveImage(Context context, int resId, String path) {
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
        // decodeResource gives null when the resource is not a decodable bitmap, so this returns
        // false without writing. The format follows the path: a name ending in .png is saved as
        // PNG, and anything else as JPEG.
        return bitmap != null && saveBitmap(context, bitmap, path);
    }

    /** 把View当前的样子存为图片，返回文件路径；失败返回null */
    public static String saveViewToFile(Activity activity, View view, String fileName) {
        // The view must already be laid out, because a zero width or height makes createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // The external cache is preferred. The app's internal cache is used when external storage
        // is unavailable.
        File dir = activity.getExternalCacheDir() != null ? activity.getExternalCacheDir() : activity.getCacheDir();
        String path = new File(dir, fileName).getAbsolutePath();
        return saveBitmap(activity, bitmap, path) ? path : null;
    }

    /** 显示Base64图片（如图形验证码） */
    public static void showImage(Activity activity, String base64, ImageView imageView) {
        try {
            byte[] bytes = decode(base64);
            // decodeByteArray yields null for bytes that are not an image, and that also clears
            // the view.
            imageView.setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
        } catch (IllegalArgumentException e) {
            imageView.setImageBitmap(null);
        }
    }

    public static void loadImage(Activity activity, String base64, ImageView imageView) {
        showImage(activity, base64, imageView);
    }

    // 去掉"data:image/png;base64,"这样的前缀
    private static byte[] decode(String base64) {
        String data = base64 == null ? "" : base64;
        int comma = data.indexOf(',');
        // Keeps only the text after the first comma, so "data:image/png;base64,ABC" decodes "ABC".
        // Input without a comma is decoded whole, and null is treated as empty.
        return Base64.decode(comma >= 0 ? data.substring(comma + 1) : data, Base64.DEFAULT);
    }

    private static boolean saveBitmap(Context context, Bitmap bitmap, String path) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(path.endsWith(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 100, out);
        return writeFile(context, path, out.toByteArray());
    }

    private static boolean writeFile(Context context, String path, byte[] bytes) {
        File file = new File(path);
        File parent = file.getParentFile();
        // Missing parent folders are created; if that fails, nothing is written.
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            return false;
        }
        try (FileOutputStream fos = new FileOutputStream(file)) {
            fos.write(bytes);
        } catch (IOException e) {
            return false;
        }
        // The scan request is sent only after a successful write, so galleries can list the new
        // file.
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        return true;
    }
}
