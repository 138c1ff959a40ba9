/*
 * Static helpers that clear the window animations of a support DialogFragment's dialog, so the
 * dialog appears and disappears without animation.
 */
package com.talroren.lbf.view.anim;

import android.app.Dialog;

import android.support.v4.app.DialogFragment;

/**
 * 移除加载动画对话框时去掉其窗口的退出动画，使其立即消失
 */
public class DialogAnimHelper {

    public static void removeAnim(DialogFragment fragment) {
        // A null fragment, a fragment without a dialog, and a dialog without a window are all left
        // untouched.
        Dialog dialog = fragment == null ? null : fragment.getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            // 0 means no animation style for the window.
            dialog.getWindow().setWindowAnimations(0);
        }
    }

    public static void restore(DialogFragment fragment) {
        // Has the same effect as removeAnim.
        removeAnim(fragment);
    }

    /**
     * 各页面自己移除对话框，这里没有另外持有的对话框要处理
     */
    public static void restoreAll() {
    }

    public static void clearAll() {
    }
}
