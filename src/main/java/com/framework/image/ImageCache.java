/*
 * Process-wide bitmap memory cache keyed by URL, created lazily by the synchronized getInstance
 * and backed by an LruCache that evicts the least recently used entries once their total size
 * passes the limit.
 */
package com.framework.image;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * 图片内存缓存（按 url），上限为可用内存的八分之一。
 */
public class ImageCache {

    private static ImageCache instance;
    private final LruCache<String, Bitmap> cache;

    private ImageCache() {
        // Budget in kilobytes, one eighth of the maximum heap: a 256 MB heap gives 32768 KB.
        int maxKb = (int) (Runtime.getRuntime().maxMemory() / 1024 / 8);
        cache = new LruCache<String, Bitmap>(maxKb) {
            @Override
            protected int sizeOf(String key, Bitmap value) {
                // Measured in the same kilobyte unit as the budget.
                return value.getByteCount() / 1024;
            }
        };
    }

    public static synchronized ImageCache getInstance() {
        if (instance == null) {
            instance = new ImageCache();
        }
        return instance;
    }

    public void addBitmapToCache(String url, Bitmap bitmap) {
        if (url != null && bitmap != null) {
            cache.put(url, bitmap);
        }
    }

    public Bitmap getBitmapFromCache(String url) {
        return url == null ? null : cache.get(url);
    }
}
