/*
 * Draws the list through CharPad with the keys fixed to "unitnav" and "statisticaldate";
 * ChartListener declares nothing and the listener argument is not used.
 */
package com.talroren.lbf.view;

import android.content.Context;
import android.util.AttributeSet;

import java.util.List;

/**
 * 货币基金的万份收益走势图（画法同CharPad，取单位净值和统计日期）
 */
public class CharPadQW extends CharPad {

    public CharPadQW(Context context) {
        super(context);
    }

    public CharPadQW(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(List list, ChartListener listener) {
        // Giving both keys skips CharPad's key search entirely.
        show(list, "unitnav", "statisticaldate", null);
    }

    public interface ChartListener {
    }
}
