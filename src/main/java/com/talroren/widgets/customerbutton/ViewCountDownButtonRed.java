/*
 * A countdown button that is red while idle and grey while counting, with its label replaced by
 * the remaining seconds. startCountDown disables the view and posts a runnable on the label that
 * ticks once per tickInterval. When the count reaches zero, finishCountDown restores the stored
 * text and the enabled background, resets the counter and notifies the Callback. The counting flag
 * makes setFocusable ignore outside calls during a run.
 */
package com.talroren.widgets.customerbutton;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talroren.widgets.R;

public class ViewCountDownButtonRed extends LinearLayout {

    public ViewCountDownButtonRed(Context context) {
        super(context);
        initView(context);
    }

    RelativeLayout bgLayout;
    TextView label;
    String text = "";
    /**
     * Decremented on each tick; totalSeconds is the value it is reset to after a run.
     */
    private int remainingSeconds = 60;
    private int totalSeconds = 60;
    int tickInterval = 1000;
    private int enabledBg = R.drawable.widget_solid_rect_dc2828;
    private int disabledBg = R.drawable.widget_solid_rect_dcdcdc;
    private boolean counting = false;
    Callback callback;

    public CharSequence getText() {
        return label.getText();
    }

    public interface Callback {
        void onFinish();
    }

    public void setCallBack(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void setFocusable(boolean focusable) {
        // Ignored while counting, so callers cannot re-enable the button or overwrite the
        // countdown label mid-run.
        if (counting)
            return;
        super.setFocusable(focusable);
        super.setEnabled(focusable);
        // Restoring the stored text here is what replaces the countdown label when a run ends.
        label.setText(text);

        if (focusable) {
            bgLayout.setBackgroundResource(enabledBg);
        } else {
            bgLayout.setBackgroundResource(disabledBg);
        }
    }

    //初始化文字
    public void setText(int resid) {
        text = toTrimmedString(this.getResources().getText(resid));
        label.setText(text);
    }

    public void setTextSize(int rId) {
        if (label != null) {
            label.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(rId));
        }
    }

    //记录时间
    public void setTime(int remainingTime) {
        // Zero or negative values are ignored, keeping the previous duration.
        if (remainingTime > 0) {
            this.remainingSeconds = remainingTime;
            this.totalSeconds = remainingTime;
        }
    }

    public void startCountDown() {
        // Runs before counting is set, so it greys out and disables the button; the first tick is
        // then posted at once.
        this.setFocusable(false);
        this.label.postDelayed(tickRunnable, 0);
    }

    public void finishCountDown() {
        counting = false;
        if (this.tickRunnable != null) {
            this.label.removeCallbacks(tickRunnable);
            remainingSeconds = totalSeconds;
        }
        if (callback != null) {
            callback.onFinish();
        }
        this.setFocusable(true);
    }

    Runnable tickRunnable = new Runnable() {
        @Override
        public void run() {
            // With 60 seconds the label shows 60 down to 1 over about 60 seconds and the 61st run
            // finishes; the post-decrement shows the value before lowering it.
            if (remainingSeconds == 0) {
                finishCountDown();
            } else {
                counting = true;
                label.setText(Html.fromHtml("<font size=\"12\" color=\"white\">重发</font>" + "<font size=\"16\" color=\"white\">" + remainingSeconds-- + "</font>s"));
                label.postDelayed(tickRunnable, tickInterval);
            }
        }
    };

    void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.view_countdown_button, null);

        bgLayout = (RelativeLayout) v.findViewById(R.id.btnBg);
        label = (TextView) v.findViewById(R.id.btnLable);
        text = toTrimmedString(label.getText());

        addView(v, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Puts a new button into its idle, enabled state; no callback is set yet, so none fires.
        finishCountDown();
    }

    public String toTrimmedString(Object obj) {
        // Treats null and the literal text "null" as empty.
        return (obj == null || "null".equals(obj.toString())) ? "" : obj.toString().trim();
    }

    public ViewCountDownButtonRed(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ViewCountDownButtonRed(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }
}
