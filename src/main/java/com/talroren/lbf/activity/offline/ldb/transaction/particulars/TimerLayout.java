/*
 * A custom LinearLayout that shows a day, hour, minute and second countdown in four TextViews
 * inflated from timer_layout. startCountDown wraps the caller's FinishListener in a TickListener
 * that formats each tick, then drives it through a CountDownHelper built on CountDownTimer2. The
 * helper is cancelled when the view is detached from the window, so ticks stop updating the
 * detached text views.
 */
package com.talroren.lbf.activity.offline.ldb.transaction.particulars;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.view.textviewtime.CountDownTimer2;

public class TimerLayout extends LinearLayout {

    public TimerLayout(Context context) {
        super(context);

        inflateViews(context);
    }

    /**
     * Shared by all four constructors. It inflates the layout without a parent, then adds it with
     * full width and wrapped height, so the four text fields are set before any countdown can
     * start.
     */
    void inflateViews(Context context) {
        LayoutInflater factory = LayoutInflater.from(context);
        View view = factory.inflate(R.layout.timer_layout, null);
        dayText = view.findViewById(R.id.day_text);
        hourText = view.findViewById(R.id.hour_text);
        minuteText = view.findViewById(R.id.minute_text);
        secondText = view.findViewById(R.id.second_text);

        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public TimerLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        inflateViews(context);
    }

    public TimerLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflateViews(context);
    }

    public TimerLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        inflateViews(context);
    }

    TextView dayText;
    TextView hourText;
    TextView minuteText;
    TextView secondText;

    CountDownHelper countDownHelper;

    public interface FinishListener {
        void onFinish();
    }

    /**
     * The internal per-tick callback; callers supply only a FinishListener, which this interface's
     * onFinish forwards to.
     */
    public interface TickListener {
        void onTick(long millisUntilFinished);

        void onFinish();
    }

    /**
     * Example: seconds = 90 gives 90 * 1000 + 300 = 90300 ms with 1000 ms steps, so a tick at
     * 90300 ms shows 00 00 01 30.
     */
    public void startCountDown(long seconds, FinishListener finishListener) {
        TickListener tickListener = new TickListener() {
            @Override
            public void onTick(long millisUntilFinished) {
                // Splits the remaining whole seconds into days, hours, minutes and seconds; for
                // example, 90061 s gives 1 day, 1 hour, 1 minute and 1 second, shown as 01 01 01
                // 01.
                long expireSeconds = millisUntilFinished / 1000;

                long day = expireSeconds / (3600 * 24);
                long dayLeft = expireSeconds - (3600 * 24 * day);
                long hour = dayLeft / (3600);
                long hourLeft = dayLeft - (3600 * hour);
                long minute = hourLeft / 60;
                long second = hourLeft - (60 * minute);

                String dayStr;
                String hourStr;
                String minuteStr;
                String secondStr;

                // Days are padded to two digits, and 100 or more days print every digit. Hours
                // stay below 24 and minutes and seconds below 60, so the padding below always
                // gives two digits.
                if (day == 0) {
                    dayStr = "00";
                } else if (day < 10) {
                    dayStr = "0" + day;
                } else {
                    dayStr = "" + day;
                }

                // At 1000 ms or less, every field is forced to 00; for example, exactly 1000 ms
                // would compute 1 second but shows 00.
                if (millisUntilFinished > 1000) {
                    hourStr = hour + "";
                    minuteStr = minute + "";
                    secondStr = second + "";

                    if (hour < 10) {
                        hourStr = "0" + hour;
                    }
                    if (minute < 10) {
                        minuteStr = "0" + minute;
                    }
                    if (second < 10) {
                        secondStr = "0" + second;
                    }

                    dayText.setText(dayStr);
                    hourText.setText(hourStr);
                    minuteText.setText(minuteStr);
                    secondText.setText(secondStr);
                } else {
                    dayText.setText("00");
                    hourText.setText("00");
                    minuteText.setText("00");
                    secondText.setText("00");
                }
            }

            @Override
            public void onFinish() {
                // Forwards the finish straight to the caller's listener, which must therefore be
                // non-null.
                finishListener.onFinish();
            }
        };
        countDownHelper = new CountDownHelper(seconds * 1000 + 300, 1000, tickListener);
        countDownHelper.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Null when startCountDown was never called, so there is nothing to cancel.
        if (countDownHelper != null) {
            countDownHelper.cancel();
        }
        super.onDetachedFromWindow();
    }

    /**
     * Adapts CountDownTimer2 callbacks to a TickListener; a null listener turns both callbacks
     * into no-ops.
     */
    class CountDownHelper extends CountDownTimer2 {
        TickListener tickListener;

        public CountDownHelper(long millisInFuture, long countDownInterval, TickListener tickListener) {
            super(millisInFuture, countDownInterval);
            this.tickListener = tickListener;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (tickListener == null) {
                return;
            }

            tickListener.onTick(millisUntilFinished);
        }

        @Override
        public void onFinish() {
            if (tickListener == null) {
                return;
            }

            tickListener.onFinish();
        }
    }
}
