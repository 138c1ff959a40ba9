/*
 * Public TrendCharPad subclass with only constructors, so the performance trend chart can be
 * referenced from outside the package.
 */
package com.talroren.lbf.view.charpad;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 基金业绩走势图（见TrendCharPad）
 */
public class FundPerformanceTrendCharPad extends TrendCharPad {

    public FundPerformanceTrendCharPad(Context context) {
        super(context);
    }

    public FundPerformanceTrendCharPad(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
