/*
 * Button built from an inflated layout that, once started, counts down a number of seconds on its
 * label and stays disabled until the count ends. startCountDown disables the button, sets counting
 * and posts tick on the label. tick rewrites the label every second and calls finishCountDown at
 * zero, which resets the count, notifies the OnFinishListener and re-enables the button.
 * setFocusable is the single place that switches the enabled state, background and label, and it
 * is locked out while counting is true.
 */
package com.talroren.lbf.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talroren.lbf.R;

/**
 * 获取验证码的倒计时按钮：倒计时中显示剩余秒数并不可点击，结束后恢复文字并回调
 */
public class ViewCountDownButton extends LinearLayout {
    RelativeLayout bgLayout;
    TextView label;
    /**
     * Idle label text, restored whenever the button is re-enabled.
     */
    String text = "";
    /**
     * Decremented on each tick and reset to totalSeconds when a countdown finishes.
     */
    private int remainingSeconds = 60;
    private int totalSeconds = 60;
    private boolean counting = false;
    private OnFinishListener listener;

    public ViewCountDownButton(Context context) {
        super(context);
        initView(context, null);
    }

    public ViewCountDownButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public ViewCountDownButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context, attrs);
    }

    void initView(Context context, AttributeSet attrs) {
        View v = LayoutInflater.from(context).inflate(R.layout.view_countdown_button, null);
        bgLayout = (RelativeLayout) v.findViewById(R.id.btnBg);
        label = (TextView) v.findViewById(R.id.btnLable);
        // Takes the label from the android:text attribute.
        label.setText(context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text}).getText(0));
        text = String.valueOf(label.getText()).trim();
        addView(v, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Calls setFocusable(true) once, so the enabled background and the idle text are applied
        // at construction.
        setFocusable(true);
    }

    public interface OnFinishListener {
        void onFinish();
    }

    public void setCallBack(OnFinishListener listener) {
        this.listener = listener;
    }

    public CharSequence getText() {
        return label.getText();
    }

    public void setText(int resid) {
        text = String.valueOf(getResources().getText(resid)).trim();
        label.setText(text);
    }

    public void setTextSize(int rId) {
        label.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(rId));
    }

    /**
     * Non-positive values are ignored, which leaves both the remaining and the total seconds
     * unchanged.
     */
    public void setTime(int seconds) {
        if (seconds > 0) {
            remainingSeconds = seconds;
            totalSeconds = seconds;
        }
    }

    @Override
    public void setFocusable(boolean focusable) {
        // 倒计时中保持不可点击
        if (counting) {
            return;
        }
        // Focus and enabled state both follow the flag, and every call resets the label to the
        // idle text.
        super.setFocusable(focusable);
        super.setEnabled(focusable);
        label.setText(text);
        bgLayout.setBackgroundResource(focusable ? R.drawable.corner_f74c4c_entity20 : R.drawable.corner_dcdcdc_entity4);
    }

    public void startCountDown() {
        // setFocusable must run before counting becomes true; otherwise its guard would skip
        // disabling the button.
        setFocusable(false);
        counting = true;
        // Removing any pending tick first stops a second call from running two countdowns at once.
        label.removeCallbacks(tick);
        label.post(tick);
    }

    public void finishCountDown() {
        // counting is cleared first so that the setFocusable(true) call at the end is not blocked.
        counting = false;
        label.removeCallbacks(tick);
        // Prepares the next countdown to start from the full duration.
        remainingSeconds = totalSeconds;
        if (listener != null) {
            listener.onFinish();
        }
        setFocusable(true);
    }

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (remainingSeconds == 0) {
                finishCountDown();
            } else {
                // The post-decrement shows the current value and then lowers it. With 60 seconds,
                // the label reads 60s down to 1s over 60 ticks, and the tick after that finishes
                // the countdown.
                label.setText("重发" + remainingSeconds-- + "s");
                label.postDelayed(this, 1000);
            }
        }
    };
}
