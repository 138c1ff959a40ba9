/*
 * A TextView subclass that adds no behavior; its one- and two-argument constructors chain to the
 * three-argument one, with the platform textViewStyle as the default style attribute.
 */
package com.talroren.lbw.widget.textview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class LBWTextViewQkbys extends TextView {
    public LBWTextViewQkbys(Context context) {
        this(context, null);
    }

    public LBWTextViewQkbys(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public LBWTextViewQkbys(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
