/*
 * Encodes a bitmap as lossless PNG bytes, where quality 100 has no effect. When recycle is true
 * the source is recycled, so the caller must not use it afterwards.
 */
package com.talroren.share.miniprogram;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public class BitmapEncoder {

    public static byte[] toPngBytes(final Bitmap b, boolean recycle) {
        ByteArrayOutputStream tagOut = new ByteArrayOutputStream();
        b.compress(Bitmap.CompressFormat.PNG, 100, tagOut);
        if (recycle) {
            b.recycle();
        }
        byte[] data = tagOut.toByteArray();
        try {
            tagOut.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }
}
