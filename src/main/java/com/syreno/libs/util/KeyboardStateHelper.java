/*
 * Adds a global-layout listener to an activity's decor view. On each layout it compares the
 * visible window height with the last accepted height. It reports the keyboard as shown or hidden
 * when the change exceeds a quarter of the root view height. The listener is never removed, so
 * each setListener call adds another.
 */
package com.syreno.libs.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * 监听软键盘弹出/收起：页面可见区域高度变化超过屏幕高度的 1/4 视为键盘状态改变
 */
public class KeyboardStateHelper {

    public interface OnKeyboardStateListener {
        void onKeyboardShown(int keyboardHeight);

        void onKeyboardHidden(int keyboardHeight);
    }

    public static void setListener(Activity activity, final OnKeyboardStateListener listener) {
        final View decorView = activity.getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            // Last height at which a change was accepted. A value of 0 means no height is recorded
            // yet, so the first layout only sets the baseline.
            private int visibleHeight;

            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                decorView.getWindowVisibleDisplayFrame(rect);
                int height = rect.height();
                if (visibleHeight == 0) {
                    visibleHeight = height;
                    return;
                }
                int diff = visibleHeight - height;
                // Example: a root of 2000 px gives a threshold of 500. A visible height going from
                // 1900 to 1100 gives diff 800, reported as shown with 800. Going back gives -800,
                // reported as hidden with 800.
                int threshold = decorView.getRootView().getHeight() / 4;
                if (diff > threshold) {
                    // The baseline moves only on a reported change, so resizes below the threshold
                    // never shift it.
                    visibleHeight = height;
                    listener.onKeyboardShown(diff);
                } else if (-diff > threshold) {
                    visibleHeight = height;
                    listener.onKeyboardHidden(-diff);
                }
            }
        });
    }
}
