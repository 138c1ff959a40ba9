/*
 * Plays a looping frame animation in an ImageView by posting one Runnable per frame on the view.
 * Each frame is decoded from its raw resource as an RGB_565 bitmap, with setImageResource as the
 * fallback when decoding fails. The next frame is then posted after the interval, wrapping from
 * the last index back to 0. stop removes the pending Runnable and resume reposts the last one, so
 * a stopped animation continues from the following frame. After 30 seconds, or once the view is
 * hidden, the chain hides the view and dismisses the owning dialog.
 */
package com.talroren.lbf.view.dialog;

import android.app.DialogFragment;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;

import java.io.InputStream;

public class FrameAnimator {

    private ImageView imageView; // 图片
    private int frames[]; // 图片组
    /**
     * Delay in milliseconds between frames.
     */
    private int interval; // 时间
    /**
     * Holds the last valid frame index; reaching it wraps the next frame back to 0.
     */
    private int frameIndex; // 图片索引
    /**
     * Set only at construction, so resume does not extend the 30-second limit.
     */
    private long startTime = 0; // 开始时间
    DialogFragment fragment; // fragment
    Runnable frameRunnable = null;
    Bitmap currentBitmap = null;
    Context context;

    public FrameAnimator(Context context, ImageView imageView, int[] fs, int d, DialogFragment fragment) {
        try {
            this.imageView = imageView;
            this.frames = fs;
            this.interval = d;
            this.fragment = fragment;
            this.context = context;
            this.startTime = System.currentTimeMillis(); // 开始时间
            this.frameIndex = fs.length - 1; // 图片索引

            // Frame 0 is set here, but showFrame(1) below replaces it right away, so with 4 frames
            // the order shown is 1, 2, 3, 0, 1, and so on, one per interval.
            Bitmap bitmap = decodeFrame(context, this.frames[0]);
            if (bitmap != null) {
                this.imageView.setImageBitmap(bitmap);
            } else
                this.imageView.setImageResource(this.frames[0]);
        } catch (Exception e) {

        }

        this.showFrame(1);
    }

    public void stop() {
        if (frameRunnable != null) {
            try {
                // The Runnable field is kept, so resume can post it again later.
                imageView.removeCallbacks(frameRunnable);
            } catch (Exception e) {
            }
        }
    }

    public static Bitmap decodeFrame(Context context, int frame) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            // RGB_565 uses two bytes per pixel and drops alpha.
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            options.inPurgeable = true;
            options.inDither = false;
            options.inSampleSize = 1;
            options.inInputShareable = true;

            InputStream is = context.getResources().openRawResource(frame);
            options.inJustDecodeBounds = false;
            // Returns null on any failure, which callers take as the cue to load the resource
            // directly.
            return BitmapFactory.decodeStream(is, null, options);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * @param index 展示图片
     */
    private void showFrame(final int index) {

        try {
            // This check runs before each frame, so hiding the view, as the dialogs' stopAnimation
            // does, makes the next scheduled frame dismiss the dialog.
            if (System.currentTimeMillis() - startTime > 30000 || imageView == null
                    || imageView.getVisibility() != View.VISIBLE) { // 如果超过30秒
                // 或者 imageview
                // 为空或者不见了就dismiss掉动画
                imageView.setVisibility(View.GONE);
                this.stop();
                fragment.dismiss();
            } else {
                {
                    currentBitmap = decodeFrame(context, frames[index]);
                    if (currentBitmap != null) {
                        imageView.setImageBitmap(currentBitmap);
                        // Requests a garbage collection after every decoded frame.
                        System.gc();
                    } else
                        imageView.setImageResource(frames[index]);
                }
                frameRunnable = new Runnable() {
                    public void run() {
                        // Each Runnable captures its own index, so the chain advances from the
                        // frame it just drew.
                        if (index == FrameAnimator.this.frameIndex) {// 循环
                            FrameAnimator.this.showFrame(0);
                        } else {// 递归
                            FrameAnimator.this.showFrame(index + 1);
                        }
                    }
                };

                imageView.removeCallbacks(frameRunnable);
                {
                    imageView.postDelayed(frameRunnable, interval);
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Posts the most recent Runnable, which shows the frame after the last one drawn; it does
     * nothing if no frame was ever scheduled.
     */
    public void resume() {
        if (frameRunnable != null) {
            try {
                imageView.postDelayed(frameRunnable, interval);
            } catch (Exception e) {
            }
        }
    }

}
