/*
 * Builds and tracks loading dialogs made of a spinner with an optional rotating line of tips.
 * create packs the tip resource ids and the interval into the fragment's arguments. show displays
 * the fragment and records it in a static list, and dismissAll dismisses every recorded fragment
 * and empties the list. Inside the fragment, a main-thread Handler cycles through the tips and is
 * cleared in onDestroy.
 */
package com.talroren.lbf.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 加载中对话框：转圈，下方轮流显示提示文字（字符串资源），每条显示time秒
 */
public class DialogHelper {
    /**
     * 默认不显示提示文字
     */
    public static final int[] DEFAULT_TIPS = new int[0];
    /**
     * Static and shared across the whole process; it grows with each show call until dismissAll
     * clears it.
     */
    private static final List<DialogFragment> SHOWN = new ArrayList<>();

    public static DialogFragment create(Activity activity, int[] tipIds, int time) {
        TipsDialogFragment fragment = new TipsDialogFragment();
        Bundle args = new Bundle();
        args.putIntArray("tips", tipIds);
        // The interval is at least 1 second, so 0 or a negative value still gives a 1 s rotation
        // instead of a tight loop.
        args.putInt("time", Math.max(time, 1));
        fragment.setArguments(args);
        return fragment;
    }

    public static void show(DialogFragment fragment, FragmentManager manager) {
        // Every dialog shown here uses the same fragment tag.
        fragment.show(manager, "tips");
        SHOWN.add(fragment);
    }

    public static void dismissAll() {
        for (DialogFragment fragment : SHOWN) {
            // Allowing state loss lets dismissal go ahead even after the host activity has saved
            // its state.
            try {
                fragment.dismissAllowingStateLoss();
            } catch (Exception e) {
                // 所属页面已销毁
            }
        }
        SHOWN.clear();
    }

    public static class TipsDialogFragment extends DialogFragment {
        private final Handler handler = new Handler(Looper.getMainLooper());
        /**
         * Number of tips shown so far; its remainder selects the next tip.
         */
        private int index;

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            final int[] tips = getArguments().getIntArray("tips");
            final int time = getArguments().getInt("time");
            Dialog dialog = new Dialog(getActivity());
            LinearLayout root = new LinearLayout(getActivity());
            root.setOrientation(LinearLayout.VERTICAL);
            root.setGravity(Gravity.CENTER);
            root.addView(new ProgressBar(getActivity()));
            final TextView tipView = new TextView(getActivity());
            tipView.setTextColor(Color.WHITE);
            root.addView(tipView);
            dialog.setContentView(root);
            if (dialog.getWindow() != null) {
                // A transparent window means only the spinner and the text appear over the page.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            // Only touches outside the dialog are blocked from cancelling it; the back key still
            // cancels.
            dialog.setCanceledOnTouchOutside(false);
            if (tips != null && tips.length > 0) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // For example, three tips are shown as indices 0, 1, 2, 0 and so on, each
                        // for time seconds.
                        tipView.setText(tips[index++ % tips.length]);
                        handler.postDelayed(this, time * 1000L);
                    }
                });
            }
            return dialog;
        }

        @Override
        public void onDestroy() {
            // Removes the pending tip rotation so it stops together with the fragment.
            handler.removeCallbacksAndMessages(null);
            super.onDestroy();
        }
    }
}
