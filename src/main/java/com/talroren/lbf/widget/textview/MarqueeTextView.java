/*
 * Reports itself as always focused so that a marquee ellipsize setting keeps scrolling, even while
 * another view holds the real focus.
 */
package com.talroren.lbf.widget.textview;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * 获得焦点的textview ，使其跑马灯效果 当然也可以直接使用textview对象获得焦点就行
 *
 */
public class MarqueeTextView extends AppCompatTextView {
    public MarqueeTextView(Context context) {
        super(context);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean isFocused() {
        return true;
    }
}
