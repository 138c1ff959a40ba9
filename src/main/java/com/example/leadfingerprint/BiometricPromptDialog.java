/*
 * Full-screen dialog fragment that shows the fingerprint prompt, with a status text, an icon and a
 * cancel link. The owner registers a callback: the cancel link reports onCancel, while both
 * dismissal and pausing report onDismissed. updateState changes the text and icon by state code,
 * and the success code schedules the dialog's own dismissal half a second later. The payment flag
 * chooses which success text is shown.
 */
package com.example.leadfingerprint;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class BiometricPromptDialog extends DialogFragment {

    private TextView stateView;
    private TextView cancelView;
    private ImageView iconView;

    private DialogCallback listener;

    /**
     * Chooses between the two success messages shown for state 4.
     */
    private boolean payment;

    public static BiometricPromptDialog newInstance() {
        BiometricPromptDialog biometricPromptFragmentDialog = new BiometricPromptDialog();
        return biometricPromptFragmentDialog;
    }

    @Override
    public void dismiss() {
        // Dismissing with state loss allowed avoids an exception when this runs after the activity
        // saved its state, for example from the delayed runnable in updateState.
        dismissAllowingStateLoss();
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The dialog already exists here, because onCreateDialog runs before the view is created.
        final Window window = getDialog().getWindow();
        applyWindowStyle(window);
    }

    @Override
    public void onAttach(final Context activity) {
        super.onAttach(activity);
        Activity act = (Activity) activity;
    }

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Without a title bar the inflated layout fills the whole window.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(R.color.dialog_bg);
        }
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater,
                             @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.layout_biometric_prompt_dialog, container);
        RelativeLayout rootView = view.findViewById(R.id.root_view);
        rootView.setClickable(false);
        stateView = (TextView) view.findViewById(R.id.state_tv);
        cancelView = (TextView) view.findViewById(R.id.tv_cancle);
        iconView = view.findViewById(R.id.img_icon);
        // The cancel link only notifies the callback; the callback's handler decides whether to
        // close the dialog.
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });

        return view;
    }

    @Override
    public void onDismiss(final DialogInterface dialog) {
        super.onDismiss(dialog);
        if (listener != null) {
            listener.onDismissed();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing also reports onDismissed, so leaving the screen ends the session even though the
        // fragment remains.
        if (listener != null) {
            listener.onDismissed();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // An exception here, such as committing after state is saved, is printed and
            // swallowed; the caller continues and the dialog is simply not shown.
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setListener(final DialogCallback listener) {
        this.listener = listener;
    }

    private void applyWindowStyle(final Window window) {
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.gravity = Gravity.CENTER;
            // A dim amount of 0 keeps FLAG_DIM_BEHIND set but makes the dimming invisible.
            layoutParams.dimAmount = 0.0f;
            layoutParams.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            window.setAttributes(layoutParams);
            window.setBackgroundDrawableResource(R.color.dialog_bg);
            // Filling the screen in both directions leaves the layout's root view to position the
            // content.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    public void updateState(int state) {
        // Requires onCreateView to have run, since the views are null before that; only codes 1
        // and 4 change anything.
        switch (state) {
            default:
                break;

            case 1:
                stateView.setText("请轻触感应器验证指纹");
                iconView.setImageResource(R.drawable.ic_fingerprint);
                break;
            case 4:
                // A true payment flag selects the first text and false selects the second.
                if (getPayment()) {
                    stateView.setText("验证成功");
                } else {
                    stateView.setText("支付成功");
                }
                iconView.setImageResource(R.drawable.ic_fingerprint_success);
                // Posted on the status view, so after 500 ms the dialog closes itself, which also
                // triggers onDismiss and the callback's onDismissed.
                stateView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dismiss();
                    }
                }, 500);

                break;
        }

    }

    public boolean getPayment() {
        return payment;
    }

    public void setPayment(boolean payment) {
        this.payment = payment;
    }

    /**
     * onDismissed can arrive more than once for one showing, once from pausing and once from
     * dismissal, so handlers must tolerate repeats.
     */
    public interface DialogCallback {
        void onDismissed();

        void onCancel();
    }
}
