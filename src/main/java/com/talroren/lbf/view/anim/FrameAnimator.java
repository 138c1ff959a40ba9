/*
 * Plays a looping frame animation in an ImageView by decoding one drawable resource per step and
 * reposting itself on the view's message queue every frameDuration milliseconds. It also closes
 * its owning DialogFragment, either 30 seconds after construction or at the next step once the
 * view is no longer visible. stop removes the pending step and resume reposts the last one, so
 * resume has an effect only after at least one step was scheduled.
 */
package com.talroren.lbf.view.anim;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.ImageView;

import java.io.InputStream;

/**
 * 帧动画
 */
public class FrameAnimator {
	/** 最后一帧的索引 */
	private int lastFrameIndex;
	/** 每帧的间隔时间 */
	private int frameDuration;
	/** 动画开始播放的时间 */
	private long startTime = 0;
	/** 画面帧的图片ID数组 */
	private int[] frameIds;
	/** 帧动画所在的ImageView */
	private ImageView imageView;
	/** 动画播放的间隔运行控制器 */
	Runnable frameRunnable = null;
	/** 当前播放的图片 */
	Bitmap currentBitmap = null;
	DialogFragment dialog;
	Context context;

	public FrameAnimator(Context context, ImageView imageView, int[] imageIds,
			int duration,DialogFragment dialog) {
		try {
			this.imageView = imageView;
			frameIds = imageIds;
			frameDuration = duration;
			this.dialog = dialog;
			this.context = context;
			startTime = System.currentTimeMillis();
			// With four frame ids the last index is 3, so the steps run 0, 1, 2, 3, 0 and so on.
			lastFrameIndex = imageIds.length - 1;
			Bitmap bitmap = decodeFrame(context, frameIds[0]);
			if (bitmap != null) {
				this.imageView.setImageBitmap(bitmap);
			} else {
				this.imageView.setImageResource(frameIds[0]);
			}
		} catch (Exception e) {
		}
		// Frame 0 was set above, so the first step shows frame 1 at once and queues frame 2.
		showFrame(1);
	}

	/**
	 * 停止播放动画
	 */
	public void stop() {
		if (null != frameRunnable) {
			try {
				imageView.removeCallbacks(frameRunnable);
			} catch (Exception e) {
			}
		}
	}

	/**
	 * 解压图片资源
	 *
	 * @param context
	 *            Context
	 * @param frameId
	 *            图片ID
	 * @return Bitmap
	 */
	public static Bitmap decodeFrame(Context context, int frameId) {
		try {
			BitmapFactory.Options opt = new BitmapFactory.Options();
			opt.inJustDecodeBounds = true;
			opt.inPreferredConfig = Bitmap.Config.RGB_565;
			opt.inPurgeable = true;
			opt.inDither = false;
			opt.inSampleSize = 1;
			opt.inInputShareable = true;
			// RGB_565 uses two bytes per pixel; if decoding fails the caller falls back to
			// setImageResource.
			InputStream is = context.getResources().openRawResource(frameId);
			opt.inJustDecodeBounds = false;
			return BitmapFactory.decodeStream(is, null, opt);
		} catch (Exception e) {
			return null;
		}
	}

	private void showFrame(final int index) {
		try {
			// 超过30秒自动关闭
			if (System.currentTimeMillis() - startTime > 30000L) {
				imageView.setVisibility(View.GONE);
				stop();
				dialog.dismiss();
			} else if (null != imageView
					&& imageView.getVisibility() == View.VISIBLE) {
				currentBitmap = decodeFrame(context, frameIds[index]);
				if (currentBitmap != null) {
					imageView.setImageBitmap(currentBitmap);
					System.gc();
				} else {
					imageView.setImageResource(frameIds[index]);
				}

				frameRunnable = new Runnable() {
					@Override
					public void run() {
						// Each step builds a runnable bound to its own index; after the last frame
						// it wraps to 0.
						if (index == lastFrameIndex) {
							showFrame(0);
						} else {
							showFrame(index + 1);
						}
					}
				};
				imageView.removeCallbacks(frameRunnable);
				imageView.postDelayed(frameRunnable, frameDuration);
			}else{
				// A view hidden by stopAnimation ends the loop here and dismisses the dialog
				// instead of showing a frame.
				imageView.setVisibility(View.GONE);
				stop();
				dialog.dismiss();
			}
		} catch (Exception e) {
		}
	}

	/**
	 * 重新开始播放动画
	 */
	public void resume() {
		if (null != frameRunnable) {
			try {
				imageView.postDelayed(frameRunnable, frameDuration);
			} catch (Exception e) {
			}
		}
	}
}
