/*
 * Countdown widget that shows days, hours, minutes and seconds in four TextViews from an inflated
 * layout. start builds a TickListener that splits the remaining milliseconds into the four fields,
 * each zero-padded to two digits, and runs a TickCountDown for the given seconds plus 300 ms,
 * ticking each second. The caller's FinishListener runs at the end. start replaces the timer field
 * without cancelling the earlier timer, so call cancel first to restart.
 */
package com.talroren.lbf.view.textviewtime;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talroren.lbf.R;

import java.math.BigDecimal;

/**
 * 倒计时控件，显示天、时、分、秒
 */
public class TimerLayout extends LinearLayout {
    TextView dayView, hourView, minuteView, secondView;
    TickCountDown timer;

    public TimerLayout(Context context) {
        super(context);
        initView(context);
    }

    public TimerLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public TimerLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public TimerLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.timer_layout, null);
        dayView = (TextView) view.findViewById(R.id.day_txt);
        hourView = (TextView) view.findViewById(R.id.hour_txt);
        minuteView = (TextView) view.findViewById(R.id.minute_txt);
        secondView = (TextView) view.findViewById(R.id.seconds_txt);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        addView(view, layoutParams);
    }

    public void start(long second, final FinishListener finishListener) {
        TickListener tickListener = new TickListener() {
            @Override
            public void onTick(long remainTime) {
                // Dividing by 1000 always terminates, so divide cannot throw here; longValue then
                // truncates to whole seconds.
                BigDecimal intervalBD = new BigDecimal(remainTime);
                BigDecimal second = new BigDecimal(1000);
                intervalBD = intervalBD.divide(second);

                // Example: 90,061,500 ms gives 90,061 s, which is 1 day with 3,661 s left, then 1
                // h with 61 s left, then 1 min and 1 s, shown as "01", "01", "01", "01".
                long days = (intervalBD.longValue()) / (60 * 60 * 24);// 天
                long hours = (intervalBD.longValue() - days * (60 * 60 * 24)) / (60 * 60);// 小时
                long leftSeconds = (intervalBD.longValue() - days * (60 * 60 * 24) - hours * (60 * 60));// 剩余秒
                long minutes = leftSeconds / 60; // 分钟
                // Modulo 60 of the total equals leftSeconds minus minutes*60, because days and
                // hours are whole minutes.
                long seconds = intervalBD.longValue() % 60; // 秒数

                String dayStr, hourStr, minuteStr, secondStr;
                // Days are padded to two digits; 100 or more are shown in full.
                if (days == 0) {
                    dayStr = "00";
                } else if (days < 10) {
                    dayStr = "0" + days;
                } else {
                    dayStr = days + "";
                }

                // At 1000 ms or less, all four fields show "00".
                if (remainTime > 1000) {
                    hourStr = hours + "";
                    minuteStr = minutes + "";
                    secondStr = seconds + "";

                    if (hours < 10) {
                        hourStr = "0" + hours;
                    }

                    if (minutes < 10) {
                        minuteStr = "0" + minutes;
                    }
                    if (seconds < 10) {
                        secondStr = "0" + seconds;
                    }
                    dayView.setText(dayStr);
                    hourView.setText(hourStr);
                    minuteView.setText(minuteStr);
                    secondView.setText(secondStr);
                } else {
                    dayView.setText("00");
                    hourView.setText("00");
                    minuteView.setText("00");
                    secondView.setText("00");
                }
            }

            @Override
            public void onFinish() {
                finishListener.onFinish();
            }
        };

        // With the extra 300 ms and a 1000 ms interval, ticks arrive near 5,300, 4,300 … 1,300 ms
        // for second=5, showing 5 down to 1. The remaining 300 ms is shorter than the interval, so
        // the timer then waits and finishes without another tick.
        timer = new TickCountDown(second * 1000 + 300, 1 * 1000, tickListener);
        timer.start();
    }

    public void cancel() {
        // The null check and reset make repeated cancel calls harmless.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    class TickCountDown extends CountDownTimer2 {
        TickListener listener;
        public TickCountDown(long millisInFuture, long countDownInterval, TickListener listener) {
            super(millisInFuture, countDownInterval);
            this.listener = listener;
        }

        @Override
        public void onTick(long remainTime) {
            // Null listeners are ignored, so ticks and finish become no-ops.
            if (listener == null) return;
            listener.onTick(remainTime);
        }

        @Override
        public void onFinish() {
            if (listener == null) return;
            listener.onFinish();
        }
    }

    public interface TickListener {
        void onTick(long remainTime);

        void onFinish();
    }

    public interface FinishListener {
        void onFinish();
    }

}
