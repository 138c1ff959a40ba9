/*
 * Downloads a GIF and shows it in a GifImageView, switching the progress wheel and label around
 * the request. load shows the wheel, hides the label and enqueues the request. Both OkHttp
 * callbacks post back to the main thread before touching views, because enqueue runs them on a
 * background thread. On success the bytes are decoded into a GifDrawable, the view is sized to the
 * given width with its aspect ratio kept, and the label is shown again. loadGif and setGifImage
 * only forward to load.
 */
package com.talroren.lbf.activity.tabpage.common.gif;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drabenia.netrequest.util.ImageUrlHelper;
import com.pnikosis.materialishprogress.ProgressWheel;
import com.talroren.library.util.log.Logger;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * 下载 gif 并显示在 GifImageView 上：下载时显示进度圈、隐藏文字，完成后按给定宽度等比设置高度。
 */
public class GifLoader {
    /**
     * One client is shared by every load, so connections and threads are reused.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /**
     * When the view or URL is missing it returns without showing the wheel. The progress and label
     * arguments may be null.
     */
    public static void load(String url, final GifImageView imageView, final ProgressWheel progress, final TextView label, final int width) {
        if (imageView == null || url == null || url.isEmpty()) {
            return;
        }
        setVisibility(progress, View.VISIBLE);
        setVisibility(label, View.GONE);
        Request request = new Request.Builder().url(ImageUrlHelper.resolve(url)).build();
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Logger.error("GifLoader", "load gif failed", e);
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        setVisibility(progress, View.GONE);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read fully on the background thread. A non-success status or a
                // missing body gives null, which later only hides the wheel.
                final byte[] bytes = response.isSuccessful() && response.body() != null ? response.body().bytes() : null;
                // Closing releases the connection, and the bytes are already held in memory.
                response.close();
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        setVisibility(progress, View.GONE);
                        if (bytes == null) {
                            return;
                        }
                        try {
                            GifDrawable drawable = new GifDrawable(bytes);
                            ViewGroup.LayoutParams params = imageView.getLayoutParams();
                            // For example, width 300 and a 200x100 GIF give height 300*100/200 =
                            // 150, and integer division drops any fraction. With no layout params,
                            // or a width or intrinsic width that is not positive, the size is left
                            // unchanged.
                            if (params != null && width > 0 && drawable.getIntrinsicWidth() > 0) {
                                params.width = width;
                                params.height = width * drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth();
                                imageView.setLayoutParams(params);
                            }
                            imageView.setImageDrawable(drawable);
                            setVisibility(label, View.VISIBLE);
                        } catch (IOException e) {
                            Logger.error("GifLoader", "decode gif failed", e);
                        }
                    }
                });
            }
        });
    }

    public static void loadGif(String url, GifImageView imageView, ProgressWheel progress, TextView label, int width) {
        load(url, imageView, progress, label, width);
    }

    public static void setGifImage(String url, GifImageView imageView, ProgressWheel progress, TextView label, int width) {
        load(url, imageView, progress, label, width);
    }

    /**
     * This helper lets callers pass null for the wheel or the label.
     */
    private static void setVisibility(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }
}
