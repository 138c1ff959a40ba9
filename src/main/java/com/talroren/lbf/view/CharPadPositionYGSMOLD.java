/*
 * The same adapter as CharPadPosition, but with ValueCallback2 as the listener type, plus
 * refreshChart to redraw without touching the animation flag.
 */
package com.talroren.lbf.view;

import android.content.Context;
import android.util.AttributeSet;

import java.util.List;

/**
 * 阳光私募的净值走势图（画法同CharPadHq），点中的值和日期交给ValueCallback2
 */
public class CharPadPositionYGSMOLD extends CharPadHq {

    public CharPadPositionYGSMOLD(Context context) {
        super(context);
    }

    public CharPadPositionYGSMOLD(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(List data, String valueKey, String dateKey, String title, final ValueCallback2 listener) {
        setData(data, valueKey, dateKey, title, new TextCallback() {
            @Override
            public void onTextChanged(String value, String date) {
                // There is no null check on listener; a null listener throws when text is
                // reported.
                listener.onValue(value, date);
            }
        });
    }

    public void refreshChart() {
        // Only schedules a redraw; data and animation state are left as they are.
        invalidate();
    }

    public interface ValueCallback2 {
        void onValue(String value, String date);
    }
}
