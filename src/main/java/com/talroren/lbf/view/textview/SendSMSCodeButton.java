/*
 * Text button that runs a 60-second countdown on the UI thread. startCountDown disables the button
 * and posts tick, which shows the remaining seconds and reposts itself each second until remaining
 * reaches zero. Then finishCountDown restores the label and re-enables the button.
 */
package com.talroren.lbf.view.textview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 获取短信验证码的按钮：倒计时60秒内不可点击并显示剩余秒数，结束后恢复
 */
public class SendSMSCodeButton extends TextView {
    private static final int SECONDS = 60;
    private int remaining;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (remaining <= 0) {
                finishCountDown();
            } else {
                // The post-decrement shows the value before counting down, so the label runs from
                // 60 to 1, and the 61st run, about 60 s later, finishes the countdown.
                setText("(" + remaining-- + ")秒后重新获取");
                postDelayed(this, 1000);
            }
        }
    };

    public SendSMSCodeButton(Context context) {
        super(context);
    }

    public SendSMSCodeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SendSMSCodeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void startCountDown() {
        remaining = SECONDS;
        setEnabled(false);
        // Removing first makes a restart reset the count instead of running two chains that would
        // count down twice as fast.
        removeCallbacks(tick);
        post(tick);
    }

    public void finishCountDown() {
        removeCallbacks(tick);
        setText("获取验证码");
        setEnabled(true);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the repost loop so the runnable doesn't keep running for a view that is off the
        // window.
        removeCallbacks(tick);
        super.onDetachedFromWindow();
    }
}
