/*
 * Handler-driven countdown. start records an absolute stop time from elapsedRealtime and posts a
 * message. Each message recomputes the time left, then calls onTick and schedules the next message
 * aligned to the interval, or calls onFinish once time is up. cancel sets a flag and removes
 * pending messages under the same lock the handler takes, so a message being handled finishes
 * before cancel returns. The Handler binds to the looper of the thread that constructs the timer,
 * and onTick and onFinish run there.
 */
package com.talroren.lbf.view.textviewtime;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

public abstract class CountDownTimer2 {

    public CountDownTimer2(long intervalTime, long countDownInterval) {
        millisInFuture = intervalTime;
        this.countDownInterval = countDownInterval;
    }

    /**
     * Cancel the countdown. 取消倒计时
     */

    public final synchronized void cancel() {
        cancelled = true;
        handler.removeMessages(1);
    }

    /**
     * Start the countdown.    开启倒计时
     */
    public final synchronized CountDownTimer2 start() {
        cancelled = false;
        // A duration of zero or less calls onFinish synchronously inside start, with no tick.
        if (millisInFuture <= 0) {
            onFinish();
            return this;
        }
        // elapsedRealtime is not affected by wall-clock changes.
        stopTimeInMillis = SystemClock.elapsedRealtime() + millisInFuture;
        // The first message is queued without delay, so the first tick shows the full remaining
        // time.
        handler.sendMessage(handler.obtainMessage(1));
        return this;
    }

    public abstract void onTick(long timeLeft);

    public abstract void onFinish();

    private final long millisInFuture;
    private final long countDownInterval;
    private long stopTimeInMillis;
    private boolean cancelled = false;

    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            synchronized (CountDownTimer2.this) {
                if (cancelled) {
                    return;
                }

                // Remaining time is recomputed from the clock on each message, so late messages do
                // not add up to drift.
                final long millisLeft = stopTimeInMillis - SystemClock.elapsedRealtime();

                if (millisLeft <= 0) {
                    onFinish();
                } else if (millisLeft < countDownInterval) {
                    // no tick, just delay until done
                    sendMessageDelayed(obtainMessage(1), millisLeft);
                } else {
                    long lastTickStart = SystemClock.elapsedRealtime();
                    onTick(millisLeft);

                    // take into account user's onTick taking time to execute
                    long delay = lastTickStart + countDownInterval - SystemClock.elapsedRealtime();

                    // special case: user's onTick took more than interval to
                    // complete, skip to next interval
                    while (delay < 0) {
                        // Example: with a 1000 ms interval and an onTick of 2,300 ms, the delay
                        // goes -1,300, then -300, then 700 ms.
                        delay += countDownInterval;

                    }

                    sendMessageDelayed(obtainMessage(1), delay);
                }
            }
        }
    };
}
