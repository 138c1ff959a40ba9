/*
 * Wraps CharPadHq's setData so callers receive each reported value and date through InfoListener,
 * and adds a way to replay the drawing animation.
 */
package com.talroren.lbf.view;

import android.content.Context;
import android.util.AttributeSet;

import java.util.List;

/**
 * 持仓详情的净值走势图（画法同CharPadHq），点中的值和日期交给InfoListener
 */
public class CharPadPosition extends CharPadHq {

    public CharPadPosition(Context context) {
        super(context);
    }

    public CharPadPosition(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(List data, String valueKey, String dateKey, String title, final InfoListener listener) {
        setData(data, valueKey, dateKey, title, new TextCallback() {
            @Override
            public void onTextChanged(String value, String date) {
                // listener is called without a null check, so passing null throws on the first
                // text change.
                listener.display(value, date);
            }
        });
    }

    /**
     * 重新播放走势动画
     */
    public void startAnimation() {
        // The flag is set before invalidate so that the redraw it schedules sees it.
        setAnima(true);
        invalidate();
    }

    public interface InfoListener {
        void display(String value, String date);
    }
}
