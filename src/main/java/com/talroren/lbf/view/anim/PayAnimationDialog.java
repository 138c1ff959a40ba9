/*
 * Shows the frame animation in a frameless, non-cancelable dialog built from its own layout. The
 * FrameAnimator is created in onCreateView with this dialog, so it can close the dialog after its
 * timeout or once the image is hidden; dismiss, cancel, detach and the dismiss callback all stop
 * it first.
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

/**
 * Like GeneralAnimationDialog, but frameless and using the pay layout.
 */
@SuppressLint("ValidFragment")
public class PayAnimationDialog extends DialogFragment {
	/** 图片动画 */
	private FrameAnimator animator = null;;
	/** 动画图片数组 */
	private int[] imageIds = null;
	/** 显示动画的图片对话 */
	private ImageView imageView;
	private int frameDuration;

	private Context context;

	PayAnimationDialog dialog = this;
	@Override
	public void dismiss() {
		stopAnimation();
		try {
			// Closing tolerates a saved host state, and any failure here is ignored without
			// logging.
			super.dismissAllowingStateLoss();
		} catch(Exception e) {
		}
	}

	public PayAnimationDialog() {
		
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
				// Hiding the image means any further step, such as one reposted by resume without
				// startAnimation, dismisses the dialog.
				imageView.setVisibility(View.GONE);
			}
		} catch (Exception e) {
		}
	}

	/**
	 * 开始播放动画
	 */
	public void startAnimation() {
		try {
			if (null != animator) {
				// Visibility is restored first because the animator stops itself when the view is
				// not visible.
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
		setCancelable(false);
		setStyle(DialogFragment.STYLE_NO_FRAME, R.style.Dialog_General_Animation);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.dialog_pay_animation, container,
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
		// Before the first show the animator is null, so this only resumes a dialog shown again.
		startAnimation();
		super.show(manager, tag);
	}

	@Override
	public int show(FragmentTransaction transaction, String tag) {
		startAnimation();
		return super.show(transaction, tag);
	}

	public PayAnimationDialog(Context context, int[] imageIds, int duration) {
		this.imageIds = imageIds;
		this.context = context;
		frameDuration = LoadingDialogUtil.DEFAULT_DURATION;
		// A duration of zero or less keeps DEFAULT_DURATION, 250 ms.
		if (duration > 0) {
			frameDuration = duration;
		}
	}
}
