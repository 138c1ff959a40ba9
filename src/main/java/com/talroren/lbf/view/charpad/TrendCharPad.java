/*
 * Package-private base of the chart views here: it hands point lists to CharPad's show and relays
 * the time of the displayed point to a TextPointCallBack. setTrendData, setData and the
 * subclasses' setters all route through showTrend and ignore their showLabel and listener
 * arguments.
 */
package com.talroren.lbf.view.charpad;

import android.content.Context;
import android.util.AttributeSet;

import com.talroren.lbf.view.CharPad;
import com.talroren.lbf.view.charpad.listener.ChartDataListener;
import com.talroren.lbf.view.charpad.listener.TextPointCallBack;

import java.util.List;

/**
 * 收益走势图（画法同CharPad）；显示某点时把该点日期交给TextPointCallBack
 */
class TrendCharPad extends CharPad {
    private TextPointCallBack pointCallBack;

    TrendCharPad(Context context) {
        super(context);
    }

    TrendCharPad(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setITextPointCallBack(TextPointCallBack callBack) {
        pointCallBack = callBack;
    }

    /**
     * 折线颜色沿用CharPadHq的固定颜色
     */
    public void setPaintBrokeLineColor(int color) {
    }

    void showTrend(List list) {
        // Passes two nulls and an ITextCallBack to CharPad's show; only the time string of each
        // reported point is forwarded, and the value is dropped.
        show(list, null, null, new ITextCallBack() {
            @Override
            public void OnTextChange(String value, String time) {
                // Points reported before a callback is set are dropped.
                if (pointCallBack != null) {
                    pointCallBack.onPointClick(time);
                }
            }
        });
    }

    public void setTrendData(List list, boolean showLabel, ChartDataListener listener) {
        showTrend(list);
    }

    public void setData(List list, boolean showLabel, ChartDataListener listener) {
        showTrend(list);
    }

    public void clearData() {
        clear();
    }
}
