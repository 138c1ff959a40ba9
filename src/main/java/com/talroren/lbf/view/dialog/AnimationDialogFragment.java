/*
 * Shows a non-cancelable dialog whose image cycles through drawable frames. The FrameAnimator is
 * built in onCreateView, so show can only resume frames on a fragment whose view already exists.
 * The dismiss, cancel, detach and dismiss-callback paths all stop the animator and hide the image
 * first. The dismissable flag chooses between a window that takes no input and a titleless one.
 */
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

@SuppressLint("ValidFragment")
public class AnimationDialogFragment extends DialogFragment {

    private ImageView imageView = null;
    private FrameAnimator animator = null;
    private int[] imageIds = null;
    private int frameDuration;
    /**
     * When true the dialog window is styled to take no touch input; when false it is a titleless
     * window that does.
     */
    boolean dismissable = true;
    private Context context;
    /**
     * Passed to FrameAnimator so it can dismiss this dialog once its time limit passes or the
     * image is hidden.
     */
    AnimationDialogFragment fragment = this;

    public AnimationDialogFragment(Context context, int[] imageIds, int frameDuration) {
        this.imageIds = imageIds;
        this.context = context;
        // Example: a duration of 0 or below keeps 250 ms, while 100 gives 100 ms per frame.
        this.frameDuration = 250; // 默认播放频率
        if (frameDuration > 0)
            this.frameDuration = frameDuration; // 播放频率
    }

    public AnimationDialogFragment(Context context, int[] imageIds, int frameDuration, boolean dismissale) {
        this.imageIds = imageIds;
        this.context = context;
        this.frameDuration = 250;  // 默认播放频率
        if (frameDuration > 0)
            this.frameDuration = frameDuration;// 播放频率
        // This flag also picks the window style in onCreate.
        this.dismissable = dismissale;
    }

    /**
     * To stop animation
     */
    public void stopAnimation() {
        try {
            if (animator != null) {
                animator.stop();
            }
            if (imageView != null) {
                imageView.setVisibility(View.GONE);
                animator.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * To start animation
     */
    public void startAnimation() {
        try {
            // Before the first onCreateView the animator is null, so the first show does nothing
            // here and the animator starts itself when the view is built.
            if (animator != null) {
                // The image must be made visible before resuming, because FrameAnimator dismisses
                // the dialog on its next frame if the image is hidden, and stopAnimation leaves it
                // hidden.
                imageView.setVisibility(View.VISIBLE);
                animator.resume();
            }
        } catch (Exception e) {

        }

    }

    @Override
    public void dismiss() {
        this.stopAnimation();
        try {
            // Allows state loss so the dialog can be removed even after the activity has saved its
            // state; exceptions are printed and swallowed.
            super.dismissAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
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
        // Back presses and outside touches do not cancel the dialog; it closes through dismiss,
        // for example when FrameAnimator's time limit passes.
        setCancelable(false);
        setStyle(dismissable ? STYLE_NO_INPUT : STYLE_NO_TITLE, R.style.myRoundDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View progressView = inflater.inflate(R.layout.fragment_dialog_animation, container, false);

        imageView = (ImageView) progressView.findViewById(R.id.imageView);
        // Building the animator shows frames at once and starts its 30-second clock, so the limit
        // counts from view creation, not from show.
        animator = new FrameAnimator(context, imageView, imageIds, frameDuration, fragment);

        return progressView;
    }

    @Override
    public void onDetach() {
        this.stopAnimation();
        super.onDetach();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        this.stopAnimation();
        super.onDismiss(dialog);
    }

    /**
     * Resumes the frame animation before showing the dialog.
     */
    @Override
    public void show(FragmentManager manager, String tag) {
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
