/*
 * Public TrendCharPad subclass with only constructors, so the cumulative gain chart can be
 * referenced from outside the package.
 */
package com.talroren.lbf.view.charpad;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 累计收益走势图（见TrendCharPad）
 */
public class FundCumulativeGainCharPad extends TrendCharPad {

    public FundCumulativeGainCharPad(Context context) {
        super(context);
    }

    public FundCumulativeGainCharPad(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
