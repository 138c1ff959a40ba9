/*
 * Hosts a FrameAnimator in a non-cancelable dialog. The animator is created in onCreateView with
 * the ImageView and this dialog, so it can dismiss the dialog itself; before that, startAnimation
 * does nothing. Dismiss, cancel, detach and the dismiss callback each stop the animation and hide
 * the image so no frame step stays posted.
 */
package com.talroren.lbf.view.anim;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.talroren.lbf.R;

@SuppressLint("ValidFragment")
public class GeneralAnimationDialog extends DialogFragment {
	/** 图片动画 */
	private FrameAnimator animator = null;;
	/** 动画图片数组 */
	private int[] imageIds = null;
	/** 显示动画的图片对话 */
	private ImageView imageView;
	private int frameDuration;

	private Context context;
	/**
	 * Defaults to true. It picks the window style in onCreate.
	 */
	boolean keepOpen = true;

	GeneralAnimationDialog dialog = this;
	/**
	 * The animation stops first. Failures from closing are logged and swallowed.
	 */
	@Override
	public void dismiss() {
		stopAnimation();
		try {
			// The state-loss variant lets the dialog close even after the host's state was saved.
			super.dismissAllowingStateLoss();
		} catch(Exception e) {
			e.printStackTrace();
		}
	}

	public GeneralAnimationDialog() {
		
	}

	/**
	 * 停止播放动画
	 */
	public void stopAnimation() {
		try {
			if (null != animator) {
				animator.stop();
			}
			if (null != imageView) {
				imageView.setVisibility(View.GONE);
				animator.stop();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 开始播放动画
	 */
	public void startAnimation() {
		try {
			if (null != animator) {
				// The view is made visible again before resume reposts the pending step, since the
				// animator ends the loop when the view is hidden.
				imageView.setVisibility(View.VISIBLE);
				animator.resume();
			}
		} catch (Exception e) {
		}
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		stopAnimation();
		super.onCancel(dialog);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// Back presses and outside touches cannot close it, so it closes only through dismiss or
		// the animator's own timeout.
		setCancelable(false);
		// STYLE_NO_INPUT keeps the window from receiving touches; with keepOpen false the untitled
		// window takes them.
		setStyle(keepOpen?DialogFragment.STYLE_NO_INPUT:
			DialogFragment.STYLE_NO_TITLE, R.style.Dialog_General_Animation);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.dialog_animation, container,
				false);
		imageView = (ImageView) view.findViewById(R.id.dialog_animation_progressView);
		animator = new FrameAnimator(context, imageView,
				imageIds, frameDuration,this);
		return view;
	}

	@Override
	public void onDetach() {
		stopAnimation();
		super.onDetach();
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		stopAnimation();
		
		super.onDismiss(dialog);
	}

	@Override
	public void show(FragmentManager manager, String tag) {
		// Runs before the dialog is added, so it only matters when an animator already exists from
		// an earlier view.
		startAnimation();
		super.show(manager, tag);
	}

	@Override
	public int show(FragmentTransaction transaction, String tag) {
		startAnimation();
		return super.show(transaction, tag);
	}

	public GeneralAnimationDialog(Context context, int[] imageIds, int duration) {
		this.imageIds = imageIds;
		this.context = context;
		frameDuration = LoadingDialogUtil.DEFAULT_DURATION;
		// A duration of zero or less keeps the 250 ms default, while 100 stays 100.
		if (duration > 0) {
			frameDuration = duration;
		}
	}
	
	public GeneralAnimationDialog(Context context, int[] imageIds, int duration,boolean keepOpen) {
		this.imageIds = imageIds;
		this.context = context;
		frameDuration = LoadingDialogUtil.DEFAULT_DURATION;
		if (duration > 0) {
			frameDuration = duration;
		}
		this.keepOpen = keepOpen;
	}
}
