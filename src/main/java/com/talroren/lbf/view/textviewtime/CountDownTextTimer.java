/*
 * Countdown that writes prefix plus formatted remaining time into a TextView each second and calls
 * an optional listener when it ends. setTextView must be called before start, because onTick
 * writes to the view without a null check.
 */
package com.talroren.lbf.view.textviewtime;

import android.widget.TextView;

public class CountDownTextTimer extends CountDownTimer2 {
    private TextView textView = null;
    private OnFinishListener listener = null;
    private String prefix = "";

    public CountDownTextTimer(String prefix, long intervalTime, OnFinishListener listener) {
        // Ticks every 1000 ms.
        super(intervalTime, 1000);
        this.listener = listener;
        this.prefix = prefix;
    }

    @Override
    public void onTick(long timeLeft) {
        this.textView.setText(prefix + formatTime(timeLeft));
    }

    @Override
    public void onFinish() {
        if (listener != null) {
            listener.onFinish();
        }
    }

    public void setTextView(TextView pText) {
        textView = pText;
    }

    /**
     * Parse time to a string
     */
    public static String formatTime(long intervalTime) {
        intervalTime -= 1000;
        long seconds = intervalTime / 1000;

        long day = seconds / (60 * 60 * 24);// 天
        long hours = (seconds - day * (60 * 60 * 24)) / (60 * 60);// 小时
        long leftSeconds = (seconds - day * (60 * 60 * 24) - hours * (60 * 60));// 剩余秒
        long minutes = leftSeconds / 60; // 分钟
        seconds = leftSeconds - minutes * 60;

        String hourStr, minuteStr, secondStr, dayStr = "";

        if (day > 0) {
            dayStr = day + " 天  ";
        }

        if (intervalTime > 1000) {
            hourStr = hours + "";
            minuteStr = minutes + "";
            secondStr = seconds + "";

            // Hours, minutes and seconds are zero-padded to two digits; days are not.
            if (hours < 10) {
                hourStr = "0" + hours;
            }

            if (minutes < 10) {
                minuteStr = "0" + minutes;
            }
            if (seconds < 10) {
                secondStr = "0" + seconds;
            }
            return "" +  dayStr + hourStr + " : " + minuteStr + " : " + secondStr;
        } else {
            return "00 : 00 : 00";
        }
    }

    /***
     * 完成后消息
     */
    public interface OnFinishListener {
        void onFinish();
    }
}
