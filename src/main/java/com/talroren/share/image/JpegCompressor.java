/*
 * Produces JPEG bytes near a byte limit. compressScaled first fits the bitmap into the given
 * bounds with BitmapScaler, then compressToSize lowers the JPEG quality step by step. If the
 * output is still too large, scaleToSize shrinks the pixels and encodes once at quality 100.
 */
package com.talroren.share.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;

/**
 * JPEG图片压缩工具类
 */
public class JpegCompressor {
    /**
     * JPEG压缩到指定大小
     *
     * @param original 原始图片
     * @param extraNum 最大字节数
     * @return 压缩后的字节
     */
    public static byte[] compressScaled(Bitmap original, int extraNum, int maxWidth, int maxHeight) {
        /*首先按比例进行缩放到指定的数值*/
        Bitmap scaled = BitmapScaler.scaleToFit(original, maxWidth, maxHeight);
        return compressToSize(scaled, extraNum);
    }

    /**
     * 图片JPEG压缩
     */
    private static byte[] compressToSize(Bitmap scaledBitmap, int maxSize) {
        int startCompressPercent = 80;
        int compressCursor = startCompressPercent;/*压缩百分比游标*/

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        scaledBitmap.compress(Bitmap.CompressFormat.JPEG, compressCursor, baos);
        // Each pass encodes at the current cursor before lowering it, so the qualities tried are
        // 80, 80, 75, … down to 20, and the loop ends with the cursor at 15.
        while (baos.toByteArray().length > maxSize && compressCursor >= 20) {
            baos.reset();
            scaledBitmap.compress(Bitmap.CompressFormat.JPEG, compressCursor, baos);
            compressCursor -= 5;
        }

        if (baos.toByteArray().length > maxSize) {
            return scaleToSize(baos, maxSize);
        }

        return baos.toByteArray();
    }

    private static byte[] scaleToSize(ByteArrayOutputStream baos, int maxSize) {
        byte[] data = baos.toByteArray();
        int length = baos.toByteArray().length;

        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, length);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int limitDim = Math.max(width, height);
        int scalePercent = 0;

        // The check uses the decoded bitmap's in-memory byte count, not its JPEG size. Each step
        // shrinks the long side relative to its original size: 500 px becomes 416, 357, 312 for
        // scalePercent 20, 40, 60. The loop stops at 1x1.
        while (bitmap.getByteCount() > maxSize && (bitmap.getWidth() > 1 || bitmap.getHeight() > 1)) {
            scalePercent += 20;
            int nextSize = Math.max(1, limitDim * 100 / (100 + scalePercent));
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, width * nextSize / limitDim),
                    Math.max(1, height * nextSize / limitDim), true);
        }

        ByteArrayOutputStream baos2 = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos2);

        return baos2.toByteArray();
    }
}
