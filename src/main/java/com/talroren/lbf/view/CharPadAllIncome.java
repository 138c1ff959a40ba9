/*
 * Inherits all drawing from CharPadAllIncomeFundGroup and re-exposes only its constructors and
 * callback type under its own name.
 */
package com.talroren.lbf.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 单只基金的累计收益走势图（画法同组合的CharPadAllIncomeFundGroup）
 */
public class CharPadAllIncome extends CharPadAllIncomeFundGroup {

    public CharPadAllIncome(Context context) {
        super(context);
    }

    public CharPadAllIncome(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface ChartCallback extends CharPadAllIncomeFundGroup.ChartCallback {
    }
}
