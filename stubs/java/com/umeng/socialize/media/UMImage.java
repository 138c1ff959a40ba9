// Stands in for Umeng share's UMImage: an image to share, from a drawable id or bytes.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {

    public final int resId;
    public final byte[] bytes;

    public UMImage(Context context, int resId) {
        this.resId = resId;
        this.bytes = null;
    }

    public UMImage(Context context, byte[] bytes) {
        this.resId = 0;
        this.bytes = bytes;
    }
}
