/*
 * Adds no behaviour of its own: the three constructors pass straight to CircleImageView, so
 * layouts can use this type with or without a default style.
 */
package com.talroren.lbw.view.img;

import android.content.Context;
import android.util.AttributeSet;

import com.talroren.lbf.view.CircleImageView;

/**
 * 圆形头像
 */
public class LbwCircleImageView extends CircleImageView {
    public LbwCircleImageView(Context context) {
        super(context);
    }

    public LbwCircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LbwCircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
