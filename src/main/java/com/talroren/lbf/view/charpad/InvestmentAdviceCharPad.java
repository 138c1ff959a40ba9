/*
 * Public TrendCharPad subclass that adds setReturnRateData for the investment-advice return chart.
 */
package com.talroren.lbf.view.charpad;

import android.content.Context;
import android.util.AttributeSet;

import com.talroren.lbf.view.charpad.listener.ChartDataListener;

import java.util.List;

/**
 * 投顾组合的收益率走势图（见TrendCharPad）
 */
public class InvestmentAdviceCharPad extends TrendCharPad {

    public InvestmentAdviceCharPad(Context context) {
        super(context);
    }

    public InvestmentAdviceCharPad(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setReturnRateData(List list, boolean showLabel, ChartDataListener listener) {
        // Only the list is used; the label flag and the listener do not affect the drawing.
        showTrend(list);
    }
}
