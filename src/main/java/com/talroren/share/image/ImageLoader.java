/*
 * Downloads an image on a new thread and reports to a Handler: what 0 with encoded bytes in obj,
 * or what 1 for a blank URL, a status other than 200, or any exception. For SINA the bitmap is
 * re-encoded as full-quality JPEG; for other channels JpegCompressor fits it into 500x500 and
 * about 32 KB. The message is handled on the Handler's thread, so the network work never runs
 * there.
 */
package com.talroren.share.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;

import com.talroren.share.common.umeng.ShareChannel;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class ImageLoader {

    /**
     * Trims after the "null" check, e.g. " a " gives "a", but " null " gives "null" because the
     * untrimmed text is not exactly "null".
     */
    static String toTrimmedString(Object obj) {
        String result = "";
        if (obj != null && !"null".equals(obj.toString())) {
            result = obj.toString().trim();
        }

        return result;
    }

    /**
     * True for null, for text exactly "null", or for text that is empty after trimming.
     */
    static boolean isEmpty(Object obj) {
        if (obj == null || toTrimmedString(obj).equals("")) {
            return true;
        }

        return false;
    }

    /**
     * Returns null when the bitmap is null or compression throws, and the exception is only
     * printed; the caller then sends what 0 with a null payload.
     */
    private static byte[] compressBitmap(Bitmap bitmap) {
        byte[] data = null;
        try {
            if (bitmap != null) {
                // The limit is 32 * 1024 = 32768 bytes, after first fitting the image into
                // 500x500.
                data = JpegCompressor.compressScaled(bitmap, 32 * 1024, 500, 500);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return data;
    }

    public static void loadImageAsync(final String url, final Handler handler, final ShareChannel channel) {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (isEmpty(url)) {
                        Message msg = handler.obtainMessage();
                        msg.what = 1;
                        handler.sendMessage(msg);
                        return;
                    }
                    URL u = new URL(url);
                    HttpURLConnection conn = (HttpURLConnection) u.openConnection();
                    conn.setDoInput(true);
                    conn.connect();
                    InputStream is = conn.getInputStream();
                    // getInputStream already throws for most error statuses, so those reach the
                    // catch block and report what 1 instead of the else branch.
                    int code = conn.getResponseCode();
                    if (code == 200) {
                        final Bitmap bitmap = BitmapFactory.decodeStream(is);
                        Message msg = new Message();
                        if (channel == ShareChannel.SINA) {
                            ByteArrayOutputStream baos = new ByteArrayOutputStream();
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                            msg.obj = baos.toByteArray();
                        } else {
                            msg.obj = compressBitmap(bitmap);
                        }

                        msg.what = 0;
                        handler.sendMessage(msg);
                    } else {
                        Message msg = handler.obtainMessage();
                        msg.what = 1;
                        handler.sendMessage(msg);
                    }
                    is.close();
                } catch (Exception e) {
                    e.printStackTrace();
                    Message msg = handler.obtainMessage();
                    msg.what = 1;
                    handler.sendMessage(msg);
                }
            }
        });
        thread.start();
    }
}
