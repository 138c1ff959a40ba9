/*
 * Keeps at most one countdown registered per TextView in a static map. start cancels any timer
 * already stored for the view, then starts a new CountDownTextTimer that writes the prefix and
 * remaining time into that view, and stores it under the view.
 */
package com.talroren.lbf.view.textviewtime;

import android.widget.TextView;

import com.talroren.lbf.util.CommonUtils;

import java.util.HashMap;

public class CountDownManager {

    private static HashMap<TextView, CountDownTextTimer> timers = new HashMap<TextView, CountDownTextTimer>();

    public static void start(TextView pText, String prefix, String time, CountDownTextTimer.OnFinishListener listener) {

        if (timers.get(pText) != null) {
            CountDownTextTimer old = timers.get(pText);
            timers.remove(old);
            old.cancel();
        }

        // time is parsed to a long and used as the countdown length in milliseconds.
        CountDownTextTimer timer = new CountDownTextTimer(prefix, CommonUtils.toLong(time), listener);
        timer.setTextView(pText);
        timer.start();

        // put replaces any previous entry for the same view.
        timers.put(pText, timer);
    }
}
