/*
 * Resizes a bitmap to fit within a maximum width and height while keeping its aspect ratio; images
 * already within both limits keep their size. scaleToFit re-encodes the input as JPEG and reads
 * only its bounds to compute the target size. It then decodes a subsampled copy using
 * calculateSampleSize and finally scales that copy exactly to the target.
 */
package com.talroren.share.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;

/**
 * 普通位图缩放工具类
 */
public class BitmapScaler {
    /**
     * 按比例进行位图缩放
     */
    public static Bitmap scaleToFit(Bitmap input, float maxW, float maxH) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        input.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        byte[] data = baos.toByteArray();

        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        newOpts.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, data.length, newOpts);
        int w = newOpts.outWidth;
        int h = newOpts.outHeight;
        float hh = maxH;
        float ww = maxW;

        float designRatio = ww / hh;
        float scaleRatio = (float) w / h;
        int tw = w;
        int th = h;

        if (h > hh || w > ww) {
            // A relatively taller image is limited by height, e.g. 400x1000 into 500x500 gives th
            // 500 and tw 500/1000*400 = 200.
            if (scaleRatio < designRatio) {
                th = (int) hh;
                tw = (int) (hh / h * w);
            } else {
                // A wider or equal-ratio image is limited by width, e.g. 1000x800 into 500x500
                // gives ratio 1.25 > 1.0, so tw 500 and th 500/1000*800 = 400; equal ratios take
                // both limits exactly.
                tw = (int) ww;
                th = (int) (scaleRatio > designRatio ? ww / w * h : hh);
            }
        }

        // Subsampling during decode cuts memory use; it only approximates the size, so
        // createScaledBitmap below sets the exact target.
        newOpts.inSampleSize = calculateSampleSize(newOpts, tw, th);
        // 这里一定要将其设置回false，因为之前我们将其设置成了true
        newOpts.inJustDecodeBounds = false;
        newOpts.inPurgeable = true;
        newOpts.inInputShareable = true;
        newOpts.inTempStorage = new byte[16 * 1024];
        Bitmap tmpBitmap = BitmapFactory.decodeByteArray(data, 0, data.length, newOpts);

        tmpBitmap.getWidth();
        tmpBitmap.getHeight();

        Bitmap scaled = Bitmap.createScaledBitmap(tmpBitmap, tw, th, true);
        return scaled;
    }

    /**
     * 计算采样率
     */
    private static int calculateSampleSize(BitmapFactory.Options options, int width, int height) {
        final int outHeight = options.outHeight;
        final int outWidth = options.outWidth;
        int sampleSize = 1;

        if (outHeight > height || outWidth > width) {
            int heightScale = Math.round((float) outHeight / (float) height);
            int widthScale = Math.round((float) outWidth / (float) width);
            sampleSize = heightScale < widthScale ? heightScale : widthScale;
        }

        final float totalPixels = outWidth * outHeight;
        final float totalReqPixelsCap = width * height * 2;

        while ((totalPixels / (sampleSize * sampleSize)) > totalReqPixelsCap) {
            sampleSize++;
        }

        return sampleSize;
    }

}
