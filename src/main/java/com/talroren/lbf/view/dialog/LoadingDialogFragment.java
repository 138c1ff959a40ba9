package com.talroren.lbf.view.dialog;

import android.annotation.SuppressLint;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.talroren.lbf.R;

/**
 * Frameless loading dialog driven by FrameAnimator. Its dismiss() always closes it.
 */
@SuppressLint("ValidFragment")
public class LoadingDialogFragment extends DialogFragment {

	private ImageView imageView = null;
	private FrameAnimator animator = null;
	private int[] imageIds = null;
	private int frameDuration;
	private Context context;
	LoadingDialogFragment fragment = this;

	/**
	 * A frameDuration of 0 or less falls back to 250 ms per frame.
	 */
	public LoadingDialogFragment(Context context, int[] imageIds,
			int frameDuration) {
		this.imageIds = imageIds;
		this.context = context;

		this.frameDuration = 250;  //默认播放频率
		if (frameDuration > 0)
			this.frameDuration = frameDuration;//播放频率
	}

	/**
	 * To stop animation
	 */
	public void stopAnimation() {
		try {
			if (animator != null) {
				animator.stop();
			}
			if (imageView != null)
				imageView.setVisibility(View.GONE);
		} catch (Exception e) {
		}
	}

	/**
	 * To start animation
	 */
	public void startAnimation() {
		try {
			if (animator != null) {
				imageView.setVisibility(View.VISIBLE);
				animator.resume();
			}
		} catch (Exception e) {
		}
	}

	@Override
	public void dismiss() {
		// The animation is stopped first. The removal allows state loss, so the fragment also goes
		// after the activity saved its state. Any exception from dismissing is swallowed.
		this.stopAnimation();
		try {
			super.dismissAllowingStateLoss();
		} catch (Exception e) {
		}
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		this.stopAnimation();
		super.onCancel(dialog);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Back press and outside touches never close this dialog.
		setCancelable(false);
		setStyle(STYLE_NO_FRAME, R.style.myRoundDialog);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View progressView = inflater.inflate(R.layout.fragment_dialog_loading,
				container, false);
		imageView = (ImageView) progressView.findViewById(R.id.imageView);
		// The animator starts playing as soon as it is built.
		animator = new FrameAnimator(context, imageView, imageIds,
				frameDuration, fragment);
		return progressView;
	}

	@Override
	public void onDetach() {
		this.stopAnimation();
		super.onDetach();
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		// Hiding the view makes any frame already posted stop the chain.
		this.stopAnimation();
		super.onDismiss(dialog);
	}

	/**
	 * Resumes the frame animation before showing the dialog.
	 */
	@Override
	public void show(FragmentManager manager, String tag) {
		// Reposts the pending frame before showing. The first show finds no animator yet.
		startAnimation();
		super.show(manager, tag);
	}

	/**
	 * Resumes the frame animation before showing the dialog.
	 */
	@Override
	public int show(FragmentTransaction transaction, String tag) {
		startAnimation();
		return super.show(transaction, tag);
	}
}
